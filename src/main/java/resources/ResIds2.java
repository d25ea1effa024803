/*
 * Holds ten empty nested final classes and no fields or methods, so the class carries no data of
 * its own.
 */
package resources;

public final class ResIds2 {

    public static final class Res2A {
    }

    public static final class Res2B {
    }

    public static final class Res2C {
    }

    public static final class Res2D {
    }

    public static final class Res2E {
    }

    public static final class Res2F {
    }

    public static final class Res2G {
    }

    public static final class Res2H {
    }

    public static final class Res2I {
    }

    public static final class Res2J {
    }

}
