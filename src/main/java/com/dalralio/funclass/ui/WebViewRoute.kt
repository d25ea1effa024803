/*
 * Reads and decodes the url and parser arguments of the web view destination, then passes them to
 * WebViewScreen. The callbacks it supplies forward intents and messages to the view model and pop
 * the back stack.
 */
package com.dalralio.funclass.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dalralio.funclass.ui.screens.WebViewScreen

// Content of the "webview?url={url}&parser={parser}" destination.
@Composable
internal fun WebViewRoute(
  viewModel: MainViewModel,
  navController: NavHostController,
  entry: NavBackStackEntry,
) {
  // A missing argument becomes an empty string before decoding.
  val url = Uri.decode(entry.arguments?.getString("url").orEmpty())
  val parser = Uri.decode(entry.arguments?.getString("parser").orEmpty())
  // These lambdas are remembered per view model or nav controller, so WebViewScreen gets the same
  // instances across recompositions.
  val onSchemeIntent = remember(viewModel) { { intent: Intent? -> viewModel.handleIntent(intent) } }
  val onShowMessage = viewModel::showMessage
  val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
  WebViewScreen(url, parser, onSchemeIntent, onShowMessage, onBack)
}
