package app.http.service;

import com.didi.drouter.annotation.Service;

import app.gates.base.GateInfo;

@Service(function = GateInfo.GateService.class)
public final class HttpApiRegistrar implements GateInfo.GateService
{

    @Override
    public void run() {
        GateInfo.Holder.INSTANCE.modules.add(new GateInfo.ModuleInfo("com.dn.vi.gates.http:http-api","3.0.2.20230621_1"));
    }
}
