package ad.api.config.space

/** A rit group's request setting, under the name the space waterfall reads its waits from. */
typealias StrategySetting = ad.config.response.AdRequestSetting
