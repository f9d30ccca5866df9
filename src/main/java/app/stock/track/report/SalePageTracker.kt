/*
 * Reports sale-page events under the name sale_page. Each public method starts from a new
 * commonParams map, then adds its own p2, p3 and usually p5. Retention popups and page shows go
 * out as show events; close, payment method, pay action and payment check go out as clicks.
 */
package app.stock.track.report

import app.stock.model.StockState
import app.stock.track.BaseTracker
import app.util.StorageUtil
import app.vip.entrance.Entrance
import app.vip.entrance.PurchaseConfig

// 销售页相关打点
object SalePageTracker : BaseTracker() {

    /**
     * Builds p1 from the entrance id and p6 from the goodsTeltenex id. Each public method then adds
     * p2, p3 and p5 to this map.
     */
    fun commonParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()

        // Picks the entrance from PurchaseConfig.value, in order: exactly splash gives
        // PrimaryEntrance, and a goods_id- prefix such as goods_id-42 gives TertiaryEntrance. Any
        // other value gives SecondaryEntrance.
        val entrance = when {
            PurchaseConfig.value == "splash" -> {
                // 烧屏
                Entrance.PrimaryEntrance
            }
            PurchaseConfig.value.startsWith("goods_id-") -> {
                // 三级
                Entrance.TertiaryEntrance
            }
            else -> {
                // 二级
                Entrance.SecondaryEntrance
            }
        }

        StorageUtil.putP1(params, entrance.id)
        // 本期实验分组，无实验为0
        val id = StockState.goodsTeltenex?.id?.toString() ?: "0"
        StorageUtil.putP6(params, id)
        return params
    }

    fun trackRetentionPopup(p2: String, p5: String) {
        // Each call builds a new map, so parameters from one event never carry into the next.
        val params = commonParams()
        // 档位，季云服务、永久会员、终生会员等
        StorageUtil.putP2(params, p2)
        // retention_popup
        StorageUtil.putP3(params, "retention_popup")
        // yearly_vip、year_vip等
        StorageUtil.putP5(params, p5)
        trackShow("sale_page", params)
    }

    fun trackSaleClose(p2: String, p3: String) {
        val params = commonParams()
        // 档位，季云服务、永久会员、终生会员等
        StorageUtil.putP2(params, p2)
        // soft_jump、hard_jump或者其他关闭来源
        StorageUtil.putP3(params, p3)
        // close
        StorageUtil.putP5(params, "close")
        trackClick("sale_page", params)
    }

    /**
     * Adds only p2 and p3, so unlike the other methods this event carries no p5.
     */
    fun trackSaleShow(p2: String, p3: String) {
        val params = commonParams()
        // 档位，季云服务、永久会员、终生会员等
        StorageUtil.putP2(params, p2)
        // 是否为三级页 true或者false
        StorageUtil.putP3(params, p3)
        trackShow("sale_page", params)
    }

    fun trackPaymentMethod(p2: String, p5: String) {
        val params = commonParams()
        // 档位，季云服务、永久会员、终生会员等
        StorageUtil.putP2(params, p2)
        // payment_method
        StorageUtil.putP3(params, "payment_method")
        // 价格
        StorageUtil.putP5(params, p5)
        trackClick("sale_page", params)
    }

    /**
     * Unlike the other click methods, p3 here comes from the caller rather than a fixed string.
     */
    fun trackSaleAction(p2: String, p3: String, p5: String) {
        val params = commonParams()
        // 档位，季云服务、永久会员、终生会员等
        StorageUtil.putP2(params, p2)
        // 支付类型，alipay,wechat
        StorageUtil.putP3(params, p3)
        // rmb
        StorageUtil.putP5(params, p5)
        trackClick("sale_page", params)
    }

    /**
     * This method and trackPaymentMethod differ only in the fixed p3 value; both send p5 as the
     * caller passes it.
     */
    fun trackCheckPayment(p2: String, p5: String) {
        val params = commonParams()
        // 档位，季云服务、永久会员、终生会员等
        StorageUtil.putP2(params, p2)
        // checkpayment
        StorageUtil.putP3(params, "checkpayment")
        // 价格
        StorageUtil.putP5(params, p5)
        trackClick("sale_page", params)
    }
}
