/*
 * Observer that shows the current Environment on the environment screen. It writes a header with
 * the debug flag and environment type. It then fills the owner's adapter with one text row per
 * host service.
 */
package app.debug.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.debug.ui.databinding.ActivityDebugEnvironmentBinding;
import env.config.Environment;
import env.config.Host;
import multitype.MultiTypeAdapter;

public final class ServiceListObserver implements Observer<Object> {
    public final DebugEnvironmentActivity owner;

    @Override
    public final void onChanged(Object obj) {
        DebugEnvironmentActivity owner = this.owner;
        Environment environment = (Environment) obj;
        ((ActivityDebugEnvironmentBinding) owner.getBinding()).environmentText
                .setText(new StringBuilder("\u5f53\u524d\u73af\u5883\u662f\u5426\u662fdebug:").append(environment.getDebug())
                .append("----\u73af\u5883\u7c7b\u578b\uff1a").append(environment.getEnvironmentType()).toString());
        Host host = environment.getHost();
        // Rows are always four, in a fixed order: gates, teltenex, sensor, business.
        ArrayList list = new ArrayList<>();
        list.add(new StringBuilder("Gates\u670d\u52a1:").append(host.getGates()).toString());
        list.add("\u5f52\u56e0\u670d\u52a1:" + host.getTeltenex());
        list.add("\u795e\u7b56\u670d\u52a1:" + host.getSensor());
        list.add("\u4e1a\u52a1\u63a5\u53e3:" + host.getBusiness());
        MultiTypeAdapter adapter = owner.getAdapter();
        // The list replaces all items, and notifyDataSetChanged redraws the whole list, since no
        // per-item change is computed.
        adapter.setItems(list);
        owner.getAdapter().notifyDataSetChanged();
    }

    public ServiceListObserver(DebugEnvironmentActivity owner) {
        this.owner = owner;
    }
}
