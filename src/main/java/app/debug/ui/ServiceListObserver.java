package app.debug.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.debug.ui.databinding.ActivityDebugEnvironmentBinding;
import env.config.Environment;
import env.config.Host;
import multitype.MultiTypeAdapter;

public final class ServiceListObserver implements Observer {
    public final DebugEnvironmentActivity owner;

    @Override
    public final void onChanged(Object obj) {
        DebugEnvironmentActivity owner = this.owner;
        Environment environment = (Environment) obj;
        ((ActivityDebugEnvironmentBinding) owner.getViewBinding()).environmentText
                .setText(new StringBuilder("\u5f53\u524d\u73af\u5883\u662f\u5426\u662fdebug:").append(environment.isDebug)
                .append("----\u73af\u5883\u7c7b\u578b\uff1a").append(environment.type).toString());
        Host host = environment.host;
        ArrayList list = new ArrayList<>();
        list.add(new StringBuilder("Gates\u670d\u52a1:").append(host.gates).toString());
        list.add("\u5f52\u56e0\u670d\u52a1:" + host.attribution);
        list.add("\u795e\u7b56\u670d\u52a1:" + host.sensorsData);
        list.add("\u4e1a\u52a1\u63a5\u53e3:" + host.api);
        MultiTypeAdapter adapter = owner.getAdapter();
        adapter.setItems(list);
        owner.getAdapter().notifyDataSetChanged();
    }

    public ServiceListObserver(DebugEnvironmentActivity owner) {
        this.owner = owner;
    }
}
