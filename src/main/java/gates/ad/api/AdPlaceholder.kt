package gates.ad.api

/**
 * 广告占位对象
 * */
class AdPlaceholder {

}
