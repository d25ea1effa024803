package dagger.internal

// Joins for the obfuscated dagger.internal names on the hand-written generated classes (Java).
// Java sees no typealias, so the marker annotations are stand-ins of the same kind: class-file
// markers that only an annotation processor reads, and none runs here.

/** = DaggerGenerated */
@Retention(AnnotationRetention.BINARY)
annotation class e_2

/** = QualifierMetadata */
@Retention(AnnotationRetention.BINARY)
annotation class y_2

/** = ScopeMetadata */
@Retention(AnnotationRetention.BINARY)
annotation class z_2

/** = IdentifierNameString */
@Retention(AnnotationRetention.BINARY)
annotation class j_2

/** Factory */
interface h_2<T> : Factory<T>
