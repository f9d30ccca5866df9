/*
 * Immutable holder of two user identifiers, with value-based equality and copy.
 */
package app.sdk

data class UserEnvironment(
  val userId: String,
  val userVid: String,
)
