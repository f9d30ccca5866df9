package plugin.params

/**
 * 业务参数
 * @property apkVersion 版本号
 */
data class BizParams(
  val apkVersion: String = "",
  val brand: String = "",
  val coid: String = "",
)
