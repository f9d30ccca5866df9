/*
 * Starts a config parse on the BuildInApi singleton only while its config reference is still null.
 */
package ad.report.params

class BuildInApiRequirer {
    suspend fun requireBuildInApi() {
        BuildInApi.instanceLazy.value.run {
            if (cfgRef.get() == null) {
                parseBuildInCfg()
            }
        }
    }
}
