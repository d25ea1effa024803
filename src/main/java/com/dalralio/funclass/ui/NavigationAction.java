/*
 * Runs one navigation step on the held NavController, chosen by the index fixed at construction.
 * Indices 0 to 3 navigate to top-level routes with a u1_2 options lambda. Indices 4, 5, 11 and 15,
 * and any index outside 0 to 17, open sub-routes through B_2.l. Every remaining index pops the
 * back stack. Several indices share one action, so callers depend on the exact numbers.
 */
package com.dalralio.funclass.ui;

public final class NavigationAction implements functions.Lambda0 {
    /**
     * Selects the branch in invoke; renumbering a case changes which screen an existing caller
     * reaches.
     */
    public final int index;
    public final androidx.navigation.NavController navController;

    public NavigationAction(androidx.navigation.NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (index) {
            case 0: {
                // Each top-level route is paired with its own u1_2 argument (15, 12, 13, 14), so a
                // route and its number must be kept together.
                navController.navigate("schedule", (kotlin.jvm.functions.Function1) new androidx.room.u1_2(15));
                return kotlin.Q0_2.a;
            }
            case 1: {
                navController.navigate("calendar", (kotlin.jvm.functions.Function1) new androidx.room.u1_2(12));
                return kotlin.Q0_2.a;
            }
            case 2: {
                navController.navigate("import", (kotlin.jvm.functions.Function1) new androidx.room.u1_2(13));
                return kotlin.Q0_2.a;
            }
            case 3: {
                navController.navigate("settings", (kotlin.jvm.functions.Function1) new androidx.room.u1_2(14));
                return kotlin.Q0_2.a;
            }
            case 4: {
                // Sub-routes go through B_2.l with null and 6 as the trailing arguments, unlike
                // the builder lambda used for top-level routes.
                androidx.navigation.B_2.l(navController, "sub/appearance", null, 6);
                return kotlin.Q0_2.a;
            }
            case 5: {
                androidx.navigation.B_2.l(navController, "sub/time", null, 6);
                return kotlin.Q0_2.a;
            }
            case 6: {
                // The Boolean returned by popBackStack is discarded, so a pop with nothing to pop
                // raises no error here.
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 7: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 8: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 9: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 10: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 11: {
                // Same route as index 5, reached from a different caller index.
                androidx.navigation.B_2.l(navController, "sub/time", null, 6);
                return kotlin.Q0_2.a;
            }
            case 12: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 13: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 14: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 15: {
                // Opens the add/edit route with cal=true and -1 for courseId, calId, day and node,
                // all written into the route string itself.
                androidx.navigation.B_2.l(navController, "add_edit?cal=true&courseId=-1&calId=-1&day=-1&node=-1", null, 6);
                return kotlin.Q0_2.a;
            }
            case 16: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            case 17: {
                navController.popBackStack();
                return kotlin.Q0_2.a;
            }
            default: {
                // Reached by any index without its own case, including negative ones, and opens
                // qr_scan.
                androidx.navigation.B_2.l(navController, "qr_scan", null, 6);
                return kotlin.Q0_2.a;
            }
        }
    }
}
