/*
 * Empty class that only declares Cloneable and adds no members.
 */
package app.model

class CloneableMarker : Cloneable
