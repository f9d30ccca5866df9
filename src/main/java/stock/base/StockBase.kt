package stock.base

import app.base.BaseViewModel

/**
 * 余量相关
 *
 */
class StockBase :BaseViewModel() {

}
