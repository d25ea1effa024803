/*
 * Builds an l_2 from a Context. One h_2.a_2 builder supplies the context, request defaults and t_2
 * utility. Two g_2 providers over that builder (variants 0 and 1) and a DefaultProvider(12) are
 * each wrapped by H_2.a. E_2 calls this when the application context is not a coil.i_2.
 */
package coil;

import android.content.Context;

import coil.util.t_2;

import kotlin.G_2;
import kotlin.H_2;
import kotlin.L_2;
import kotlin.collections.s0_2;

import providers.DefaultProvider;

@L_2
public final class k_2 {
  public static final l_2 a(Context context) {
    h_2.a_2 builder = new h_2.a_2(context);
    G_2 primaryLazy = H_2.a(new g_2(builder, 0));
    G_2 secondaryLazy = H_2.a(new g_2(builder, 1));
    G_2 defaultLazy = H_2.a(new DefaultProvider(12));
    s0_2 empty = s0_2.d;
    // All five e_2 slots share the single s0_2.d instance.
    e_2 components = new e_2(empty, empty, empty, empty, empty);
    t_2 builderUtil = builder.c;
    Context builderContext = builder.a;
    coil.request.c_2 requestDefaults = builder.b;
    return new l_2(builderContext, requestDefaults, primaryLazy, secondaryLazy, defaultLazy, components, builderUtil);
  }
}
