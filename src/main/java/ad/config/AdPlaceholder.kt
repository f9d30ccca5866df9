/*
 * Declares an empty class with no members and no behavior.
 */
package ad.config

class AdPlaceholder
