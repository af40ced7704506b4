package uk.co.braletro.invadersdeluxe;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Ads for a B4A program: asks the consent service for the user's status and shows its form, and
 * loads and shows rewarded ads whose events go to the module that asked for them.
 */
public class adshelper extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize loads the sub table, and later
     * instances pass the loaded table to their own BA.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Only the first call creates the BA. A second Initialize reuses it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "uk.co.braletro.invadersdeluxe.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // This runs on every Initialize, so calling it again replaces the consent and rewarded
        // wrappers and clears the target.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", uk.co.braletro.invadersdeluxe.adshelper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.ConsentWrapper _consent = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedAdWrapper _rewarded = null;
public Object _mtarget = null;
public String _meventname = "";
public String  _class_globals() throws Exception{
_consent = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.ConsentWrapper();
_rewarded = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedAdWrapper();
 //Module and event name prefix that receive the rewarded ad events
_mtarget = anywheresoftware.b4a.keywords.Common.Null;
_meventname = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The "rewarded" prefix is what routes the wrapper's events to _rewarded_receivead,
// _rewarded_failedtoreceivead and _rewarded_rewarded. Renaming one side stops their delivery.
_rewarded.Initialize(ba,"rewarded");
return "";
}
/**
 * UNKNOWN, REQUIRED, NOT_REQUIRED or OBTAINED, as the consent service reports it.
 */
public String  _getconsentstatus() throws Exception{
return _consent.getStatus();
}
public boolean  _getconsentformavailable() throws Exception{
return _consent.getFormAvailable();
}
/**
 * Asks the service for the user's consent status. The returned object raises Complete (Success).
 */
public Object  _requestconsentinformation(boolean _testmode) throws Exception{
_consent.RequestInfoUpdate(ba,this);
return this;
}
/**
 * Shows the consent form. The returned object raises Complete (Success) once it is closed.
 */
public Object  _showconsentform() throws Exception{
_consent.ShowForm(ba,this);
return this;
}
public String  _fetchrewardedvideoad(String _adunitid,Object _target,String _eventname) throws Exception{
// Only one target is kept. Fetching again before the earlier ad's events arrive sends those events
// to the new target.
_mtarget = _target;
_meventname = _eventname;
_rewarded.LoadAd(_adunitid);
return "";
}
public boolean  _isavailablerewardedvideoad() throws Exception{
return _rewarded.getLoaded();
}
public String  _showrewardedvideoad() throws Exception{
_rewarded.Show();
return "";
}
public String  _rewarded_receivead() throws Exception{
// The sub name is the prefix plus a suffix, for example "RewardAd" gives "RewardAd_ReceiveAd".
// CallSubDelayed queues the call, so it runs after this event returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,_mtarget,_meventname+"_ReceiveAd");
return "";
}
public String  _rewarded_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mtarget,_meventname+"_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
public String  _rewarded_rewarded(Object _reward) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_mtarget,_meventname+"_Rewarded",_reward);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is handled here: it records the sender and always answers SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
