/*
 * Immutable value holding the four host strings an Environment carries.
 */
package env.config

data class Host(
  val gates: String,
  val teltenex: String,
  val sensor: String,
  val business: String,
)
