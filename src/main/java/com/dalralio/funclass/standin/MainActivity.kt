package com.dalralio.funclass

// Build stand-in while MainActivity.kt stays out (it waits on ui's D0/MainScreen): reminder/ only
// names MainActivity::class.java for its PendingIntents. Remove this file when MainActivity.kt is in.
class MainActivity : android.app.Activity()
