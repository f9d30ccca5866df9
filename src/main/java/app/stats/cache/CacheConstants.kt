/*
 * Declares an empty class CacheConstants with no members or behavior.
 */
package app.stats.cache

class CacheConstants
