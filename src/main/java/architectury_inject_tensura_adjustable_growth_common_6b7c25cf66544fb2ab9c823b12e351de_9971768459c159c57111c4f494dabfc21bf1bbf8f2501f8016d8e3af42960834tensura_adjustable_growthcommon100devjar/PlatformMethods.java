/*
 * Returns a fixed platform identifier, "neoforge", as the current loader target for shared code.
 */
package architectury_inject_tensura_adjustable_growth_common_6b7c25cf66544fb2ab9c823b12e351de_9971768459c159c57111c4f494dabfc21bf1bbf8f2501f8016d8e3af42960834tensura_adjustable_growthcommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
