/*
 * Declares only an empty class, with no fields or methods.
 */
package omnibus.module

class _ModuleBundleLocator {
}
