/*
 * Lists the deployment stages an Environment can target, from development to release.
 */
package env.config

enum class EnvironmentType { DEV, TEST, PRE_RELEASE, RELEASE }
