package m2

// Join for the obfuscated dagger.MembersInjector.

import dagger.MembersInjector

interface g_2<T> : MembersInjector<T>
