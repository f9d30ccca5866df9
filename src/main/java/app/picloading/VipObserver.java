/*
 * Decides whether the function icon in the picture bar is visible, based on the audit flag from
 * the config service and the received VIP info, and logs the audit flag.
 */
package app.picloading;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.PictureVipBindingBase;
import app.version.config.ConfigService;
import app.version.config.ConfigSource;
import app.log2.LogManager;
import app.Router;
import com.dn.stock.http.resp.QueryVipVo;

public final class VipObserver implements Observer<QueryVipVo> {
    public final ResultFragment fragment;

    @Override
    public final void onChanged(QueryVipVo queryVipVo) {
        ResultFragment fragment = this.fragment;
        // The config service is looked up through the router by class and may be absent.
        ConfigSource config = (ConfigService) Router.INSTANCE.getService(ConfigService.class, "");
        // Treated as under audit when no config service is available
        boolean audit;
        if (config != null) {
            audit = config.isBlocked();
        } else {
            audit = true;
        }
        String msg = "ConfigUtil, audit=[" + audit + ']' + "msg";
        LogManager.getTaggedLogger("vision:").logger.info("", msg, null);
        // The icon lives in the binding of the picture bar, which is itself inside the fragment's
        // binding.
        View ivFunc = ((PictureVipBindingBase) fragment.getBinding()).pictureBar.getBinding().ivFunc;
        // The icon is hidden only when not under audit and the VIP info is null. For example,
        // audit false with null info gives INVISIBLE, while audit true or non-null info gives
        // VISIBLE. INVISIBLE keeps the icon's layout space.
        ivFunc.setVisibility(!audit && queryVipVo == null ? View.INVISIBLE : View.VISIBLE);
    }

    public VipObserver(ResultFragment fragment) {
        this.fragment = fragment;
    }
}
