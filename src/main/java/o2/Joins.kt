package o2

// Joins for the obfuscated Hilt components (dagger.hilt.android.components).

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent

interface a_2 : ActivityComponent

interface b_2 : ActivityRetainedComponent

interface f_2 : ViewModelComponent
