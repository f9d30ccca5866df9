package ad.config

// 广告状态枚举类
enum class AdState(val code: Int, val midCode: Int) {
    SHOW_FAIL(-2, 2), LOAD_FAIL(-1, 4), INITIALIZED(0, 0), LOADING(1, 1), LOADED(2, 3), SHOWING(
        3,
        5
    ),
    SHOWN(4, 6), ONPAID(5, 6), CLICKED(6, 0), REWARDED(7, 0),
    CLOSED(10, 8);

    /**
     * 当前状态是否不低于指定状态
     */
    fun isAtLeast(state: AdState): Boolean {
        if (this == state) return true
        // SHOW_FAIL counts as at least INITIALIZED, LOADING and LOADED, but not later states.
        if (code >= 0 != state.code >= 0 && this == SHOW_FAIL) {
            return state.code in 0..2
        }
        return this >= state
    }

    /**
     * Checks by ordinal: SHOW_FAIL, LOAD_FAIL and CLOSED. Reordering the entries changes this.
     */
    // The state has come at least this far.
    fun isState(state: AdState) = isAtLeast(state)

    fun isIdle() = ordinal == 0 || ordinal == 1 || ordinal == 10
}
