/*
 * Stand-in for the old support library's Fragment type, which arouter-api 1.5.2 and its route
 * compiler name (to tell fragment routes apart) and which no registry here serves. The app has no
 * such fragments, so nothing makes one.
 */
package android.support.v4.app;

/**
 * Unlike the support library's Fragment, this type has no lifecycle, view or arguments.
 */
public class Fragment {
}
