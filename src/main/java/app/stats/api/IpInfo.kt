package app.stats.api

import com.google.gson.annotations.SerializedName

/**
 * IP 信息模型
 */
class IpInfo {
    /**
     * IP 地址
     */
    @SerializedName("ip")
    var ip = ""

    /**
     * 主机名
     */
    @SerializedName("hostname")
    var hostname = ""

    /**
     * 城市
     */
    @SerializedName("city")
    var city = ""

    /**
     * 区域
     */
    @SerializedName("region")
    var region = ""

    /**
     * 国家
     */
    @SerializedName("country")
    var country = ""

    /**
     * 地理位置
     */
    @SerializedName("loc")
    var loc = ""

    /**
     * 运营商（组织）
     */
    @SerializedName("org")
    var org = ""
}
