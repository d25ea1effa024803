package com.dalralio.funclass.ui

/** The app component and the screens name MainViewModel D0 and ImportViewModel. */
typealias D0 = MainViewModel

typealias ImportViewModel = MainViewModel
