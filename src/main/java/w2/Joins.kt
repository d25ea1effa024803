package w2

/** = dagger.hilt.codegen.OriginatingElement, a class-file marker for Hilt's processor (stand-in: Java sees no typealias). */
@Retention(AnnotationRetention.BINARY)
annotation class a_2
