/*
 * Tracks one game controller for the app: it finds a gamepad or joystick among Android's input
 * devices, holds fields for stick, trigger and button state, and reads motion axes through a
 * wrapped Java object with a dead zone applied. Callers must call _initialize first. It builds the
 * BA context through innerInitialize, which runs _class_globals to set every field and constant
 * table, and then overwrites the live state with the caller's dead zone and the result of the
 * device lookup. _getaxisvalue and _getdeviceinfo both delegate to the object held in _input. The
 * string "No Gamepad or Joystick detected." is the shared signal between the device lookup and the
 * plugged-in flag.
 */
package uk.co.braletro.invadersdeluxe;

import android.view.InputDevice;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class gamepad extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
    /**
     * The method table is loaded once by reflection and kept in this static field, so every later
     * instance passes it straight to its BA constructor instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * The BA context is created only on this instance's first call, but the class globals are
	 * re-run on every call, so each call resets all fields to the values set in _class_globals.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "uk.co.braletro.invadersdeluxe.gamepad");
            // Only the instance that finds the static table empty fills it; it copies ba.htSubs
            // into the static field for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is found and invoked by reflection; otherwise the
        // class_globals event is raised through BA. Either path sets the fields below.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", uk.co.braletro.invadersdeluxe.gamepad.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4j.object.JavaObject _input = null;
public float _l_analog_x = 0f;
public float _l_analog_y = 0f;
public float _r_analog_x = 0f;
public float _r_analog_y = 0f;
public float _l_trigger = 0f;
public float _r_trigger = 0f;
/**
 * _initialize sets this to -1, while _class_globals leaves it at 0.
 */
public int _btn_press = 0;
/**
 * The smallest absolute axis reading that _getaxisvalue passes through unchanged.
 */
public float _dead_zone = 0f;
public String _device_name = "";
public String _device_info = "";
public String _descriptor = "";
public boolean _motion_detected = false;
/**
 * Set by _initialize: true when the device lookup returned anything other than the no-device
 * message.
 */
public boolean _plugged_in = false;
public int _axis_brake = 0;
public int _axis_distance = 0;
public int _axis_gas = 0;
public int _axis_generic_1 = 0;
public int _axis_generic_10 = 0;
public int _axis_generic_11 = 0;
public int _axis_generic_12 = 0;
public int _axis_generic_13 = 0;
public int _axis_generic_14 = 0;
public int _axis_generic_15 = 0;
public int _axis_generic_16 = 0;
public int _axis_generic_2 = 0;
public int _axis_generic_3 = 0;
public int _axis_generic_4 = 0;
public int _axis_generic_5 = 0;
public int _axis_generic_6 = 0;
public int _axis_generic_7 = 0;
public int _axis_generic_8 = 0;
public int _axis_generic_9 = 0;
public int _axis_hat_x = 0;
public int _axis_hat_y = 0;
public int _axis_hscroll = 0;
public int _axis_ltrigger = 0;
public int _axis_orientation = 0;
public int _axis_pressure = 0;
public int _axis_rtrigger = 0;
public int _axis_rudder = 0;
public int _axis_rx = 0;
public int _axis_ry = 0;
public int _axis_rz = 0;
public int _axis_size = 0;
public int _axis_throttle = 0;
public int _axis_tilt = 0;
public int _axis_tool_major = 0;
public int _axis_tool_minor = 0;
public int _axis_touch_major = 0;
public int _axis_touch_minor = 0;
public int _axis_vscroll = 0;
public int _axis_wheel = 0;
public int _axis_x = 0;
public int _axis_y = 0;
public int _axis_z = 0;
public int _keycode_dpad_center = 0;
public int _keycode_dpad_down = 0;
public int _keycode_dpad_left = 0;
public int _keycode_dpad_right = 0;
public int _keycode_dpad_up = 0;
public int _keycode_button_1 = 0;
public int _keycode_button_10 = 0;
public int _keycode_button_11 = 0;
public int _keycode_button_12 = 0;
public int _keycode_button_13 = 0;
public int _keycode_button_14 = 0;
public int _keycode_button_15 = 0;
public int _keycode_button_16 = 0;
public int _keycode_button_2 = 0;
public int _keycode_button_3 = 0;
public int _keycode_button_4 = 0;
public int _keycode_button_5 = 0;
public int _keycode_button_6 = 0;
public int _keycode_button_7 = 0;
public int _keycode_button_8 = 0;
public int _keycode_button_9 = 0;
public int _keycode_button_a = 0;
public int _keycode_button_b = 0;
public int _keycode_button_c = 0;
public int _keycode_button_l1 = 0;
public int _keycode_button_l2 = 0;
public int _keycode_button_mode = 0;
public int _keycode_button_r1 = 0;
public int _keycode_button_r2 = 0;
public int _keycode_button_select = 0;
public int _keycode_button_start = 0;
public int _keycode_button_thumbl = 0;
public int _keycode_button_thumbr = 0;
public int _keycode_button_x = 0;
public int _keycode_button_y = 0;
public int _keycode_button_z = 0;
public int _keycode_button_cross = 0;
public int _keycode_button_circle = 0;
public int _keycode_button_square = 0;
public int _keycode_button_triangle = 0;
public uk.co.braletro.invadersdeluxe.main _main = null;
public uk.co.braletro.invadersdeluxe.dbutils _dbutils = null;
public uk.co.braletro.invadersdeluxe.starter _starter = null;
/**
 * Runs from innerInitialize on every _initialize call, before _initialize's own assignments. The
 * stick, trigger, button and dead-zone values set here are therefore replaced there, while the
 * axis and keycode tables keep the values set here.
 */
public String  _class_globals() throws Exception{
 //Input handler
_input = new anywheresoftware.b4j.object.JavaObject();
 //Cached stick and trigger values
_l_analog_x = 0f;
_l_analog_y = 0f;
_r_analog_x = 0f;
_r_analog_y = 0f;
_l_trigger = 0f;
_r_trigger = 0f;
 //Button pressed (keycode)
_btn_press = (int) (0);
 //Threshold for stick
_dead_zone = 0f;
_device_name = "";
_device_info = "";
_descriptor = "";
_motion_detected = false;
_plugged_in = false;
 //Motion axis ids
_axis_brake = (int) (23);
_axis_distance = (int) (24);
_axis_gas = (int) (22);
_axis_generic_1 = (int) (32);
_axis_generic_10 = (int) (41);
_axis_generic_11 = (int) (42);
_axis_generic_12 = (int) (43);
_axis_generic_13 = (int) (44);
_axis_generic_14 = (int) (45);
_axis_generic_15 = (int) (46);
_axis_generic_16 = (int) (47);
_axis_generic_2 = (int) (33);
_axis_generic_3 = (int) (34);
_axis_generic_4 = (int) (35);
_axis_generic_5 = (int) (36);
_axis_generic_6 = (int) (37);
_axis_generic_7 = (int) (38);
_axis_generic_8 = (int) (39);
_axis_generic_9 = (int) (40);
_axis_hat_x = (int) (15);
_axis_hat_y = (int) (16);
_axis_hscroll = (int) (10);
_axis_ltrigger = (int) (17);
_axis_orientation = (int) (8);
_axis_pressure = (int) (2);
_axis_rtrigger = (int) (18);
_axis_rudder = (int) (20);
_axis_rx = (int) (12);
_axis_ry = (int) (13);
_axis_rz = (int) (14);
_axis_size = (int) (3);
_axis_throttle = (int) (19);
_axis_tilt = (int) (25);
_axis_tool_major = (int) (6);
_axis_tool_minor = (int) (7);
_axis_touch_major = (int) (4);
_axis_touch_minor = (int) (5);
_axis_vscroll = (int) (9);
_axis_wheel = (int) (21);
_axis_x = (int) (0);
_axis_y = (int) (1);
_axis_z = (int) (11);
 //Key codes
_keycode_dpad_center = (int) (23);
_keycode_dpad_down = (int) (20);
_keycode_dpad_left = (int) (21);
_keycode_dpad_right = (int) (22);
_keycode_dpad_up = (int) (19);
_keycode_button_1 = (int) (188);
_keycode_button_10 = (int) (197);
_keycode_button_11 = (int) (198);
_keycode_button_12 = (int) (199);
_keycode_button_13 = (int) (200);
_keycode_button_14 = (int) (201);
_keycode_button_15 = (int) (202);
_keycode_button_16 = (int) (203);
_keycode_button_2 = (int) (189);
_keycode_button_3 = (int) (190);
_keycode_button_4 = (int) (191);
_keycode_button_5 = (int) (192);
_keycode_button_6 = (int) (193);
_keycode_button_7 = (int) (194);
_keycode_button_8 = (int) (195);
_keycode_button_9 = (int) (196);
_keycode_button_a = (int) (96);
_keycode_button_b = (int) (97);
_keycode_button_c = (int) (98);
_keycode_button_l1 = (int) (102);
_keycode_button_l2 = (int) (104);
_keycode_button_mode = (int) (110);
_keycode_button_r1 = (int) (103);
_keycode_button_r2 = (int) (105);
_keycode_button_select = (int) (109);
_keycode_button_start = (int) (108);
_keycode_button_thumbl = (int) (106);
_keycode_button_thumbr = (int) (107);
_keycode_button_x = (int) (99);
_keycode_button_y = (int) (100);
_keycode_button_z = (int) (101);
 //PlayStation style aliases of A, B, X and Y
_keycode_button_cross = (int) (96);
_keycode_button_circle = (int) (97);
_keycode_button_square = (int) (99);
_keycode_button_triangle = (int) (100);
return "";
}
/**
 * Returns the current reading of one axis id, such as _axis_x or _axis_rtrigger, filtered by the
 * dead zone.
 */
public float  _getaxisvalue(int axis) throws Exception{
 //Values inside the dead zone read as 0
if (anywheresoftware.b4a.keywords.Common.Abs(BA.ObjectToNumber(_input.RunMethod("getAxisValue",new Object[]{(Object)(axis)})))>=_dead_zone) { 
return (float)(BA.ObjectToNumber(_input.RunMethod("getAxisValue",new Object[]{(Object)(axis)})));
 }else {
return (float)(0);
 }
}
/**
 * Returns the string form of whatever getDevice on _input yields, converted by BA.ObjectToString.
 */
public String  _getdeviceinfo() throws Exception{
return BA.ObjectToString(_input.RunMethod("getDevice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Finds the controller at position _deviceindex among the devices that report gamepad or joystick
 * sources. It returns that controller's name, or its descriptor when _usedescriptor is true.
 */
public String  _getdevicename(int _deviceindex,boolean _usedescriptor) throws Exception{
anywheresoftware.b4j.object.JavaObject _inputdevice = null;
int _sources = 0;
int _counter = 0;
int _devnum = 0;
int _index = 0;
int[] _devicelist = null;
String[] _devicename = null;
String[] _descriptor = null;
anywheresoftware.b4j.object.JavaObject _device = null;
_inputdevice = new anywheresoftware.b4j.object.JavaObject();
_inputdevice.InitializeStatic("android.view.InputDevice");
// getDeviceIds is static on android.view.InputDevice, hence the InitializeStatic call above. The
// array holds every input device, not just controllers.
_devicelist = (int[]) (_inputdevice.RunMethod("getDeviceIds",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
// Both arrays are sized to all devices and prefilled with empty strings. Matches are packed from
// slot 0 upward, so any slot at or past the match count stays "".
_devicename = new String[_devicelist.length];
java.util.Arrays.fill(_devicename,"");
_descriptor = new String[_devicelist.length];
java.util.Arrays.fill(_descriptor,"");
_devnum = (int) (0);
{
final int step10 = 1;
final int limit10 = (int) (_devicelist.length-1);
_counter = (int) (0) ;
// Walks every id from 0 to length-1. _devnum advances only on a match, so it ends as the number of
// controllers found.
for (;(step10 > 0 && _counter <= limit10) || (step10 < 0 && _counter >= limit10) ;_counter = ((int)(0 + _counter + step10)) ) {
_device = _inputdevice.RunMethodJO("getDevice",new Object[]{(Object)(_devicelist[_counter])});
_sources = (int)(BA.ObjectToNumber(_device.RunMethod("getSources",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Logs each device's raw source bit mask, including devices that are then skipped.
anywheresoftware.b4a.keywords.Common.LogImpl("34980748",BA.NumberToString(_sources),0);
 //Only gamepad or joystick sources are listed
if (anywheresoftware.b4a.keywords.Common.Bit.And(_sources,InputDevice.SOURCE_GAMEPAD)==InputDevice.SOURCE_GAMEPAD || anywheresoftware.b4a.keywords.Common.Bit.And(_sources,InputDevice.SOURCE_JOYSTICK)==InputDevice.SOURCE_JOYSTICK) { 
_devicename[_devnum] = BA.ObjectToString(_device.RunMethod("getName",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_descriptor[_devnum] = BA.ObjectToString(_device.RunMethod("getDescriptor",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("34980752","Device Index: "+BA.NumberToString(_devnum)+anywheresoftware.b4a.keywords.Common.CRLF+"Name: "+_devicename[_devnum]+anywheresoftware.b4a.keywords.Common.CRLF+"Descriptor: "+_descriptor[_devnum],0);
// The next match goes into the following slot, keeping matches contiguous from slot 0.
_devnum = (int) (_devnum+1);
 };
 }
};
// The index is clamped to the last array slot, not to the last matched controller. Example: with 4
// devices and 1 controller, index 0 gives that controller, while index 2, or 9 clamped to 3, lands
// on an empty slot and yields the no-device message.
_index = (int) (anywheresoftware.b4a.keywords.Common.Min(_deviceindex,_devicename.length-1));
if ((_devicename[_index]).equals("") == false) { 
if (_usedescriptor==anywheresoftware.b4a.keywords.Common.True) { 
return _descriptor[_index];}
else {
return _devicename[_index];}
 }else {
// _initialize compares against this exact text to set _plugged_in, so both strings must stay
// identical.
anywheresoftware.b4a.keywords.Common.LogImpl("34980765","No Gamepad or Joystick detected.",0);
return "No Gamepad or Joystick detected.";
 }
}
/**
 * Sets up the instance for one controller. innerInitialize must run first, because it resets all
 * fields through _class_globals; the assignments below then replace those defaults.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _deviceindex,float _deadzone) throws Exception{
innerInitialize(_ba);
_l_analog_x = (float) (0);
_l_analog_y = (float) (0);
_r_analog_x = (float) (0);
_r_analog_y = (float) (0);
_l_trigger = (float) (0);
_r_trigger = (float) (0);
// Starts at -1 rather than the 0 set in _class_globals. Every keycode field above is positive, so
// -1 matches none of them.
_btn_press = (int) (-1);
_dead_zone = _deadzone;
// The lookup asks for the name, not the descriptor, and _descriptor is then left empty.
_device_name = _getdevicename(_deviceindex,anywheresoftware.b4a.keywords.Common.False);
_device_info = "";
_descriptor = "";
_motion_detected = anywheresoftware.b4a.keywords.Common.False;
// _plugged_in comes only from this string match against the message that _getdevicename returns
// when it finds no controller.
if ((_device_name).equals("No Gamepad or Joystick detected.")) { 
_plugged_in = anywheresoftware.b4a.keywords.Common.False;
 }else {
_plugged_in = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Stores the sender for BA and answers SubNotFound for every name, so no sub is dispatched through
 * this method.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
