package dagger.hilt

// Joins for the obfuscated dagger.hilt names (Java callers). EntryPoint, InstallIn and
// GeneratesRootInput are class-file markers for Hilt's processor, which does not run here, so the
// annotations are stand-ins of the same kind.

/** = EntryPoint */
@Retention(AnnotationRetention.BINARY)
annotation class b_2

/** = InstallIn */
@Retention(AnnotationRetention.BINARY)
annotation class e_2

/** = GeneratesRootInput */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class d_2

object c_2 {
    @JvmStatic
    fun <T> a(component: Any, entryPoint: Class<T>): T = EntryPoints.get(component, entryPoint)
}
