package uk.co.braletro.invadersdeluxe;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgGL;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgPixmap;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.objects.ActivityEx;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends ActivityEx implements B4AActivity {

	/**
	 * A floating text item; life is counted by the game loop.
	 */
	public static class _typmessage {
		public boolean IsInitialized;
		public int x;
		public int y;
		public int life;
		public String text;

		public void Initialize() {
			IsInitialized = true;
			x = 0;
			y = 0;
			life = 0;
			text = "";
		}

		@Override
		public String toString() {
			// Each type prints its fields through BA.TypeToString, for logging and debugging.
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * An on-screen arrow control. Initialize leaves texture as an empty array, so the frames must
	 * be assigned before drawing.
	 */
	public static class _carrow {
		public boolean IsInitialized;
		public float x;
		public float y;
		public int direction;
		public lgTextureRegion[][] texture;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			direction = 0;
			texture = new lgTextureRegion[0][];
			for (int i0 = 0; i0 < texture.length; i0++) {
				texture[i0] = new lgTextureRegion[0];
			}
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _typfirebutton {
		public boolean IsInitialized;
		public float x;
		public float y;
		public boolean pressed;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			pressed = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _deadsaucer {
		public boolean IsInitialized;
		public float x;
		public float y;
		public float angle;
		public float life;
		public float aType;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			angle = 0f;
			life = 0f;
			aType = 0f;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _typship {
		public boolean IsInitialized;
		public float x;
		public float y;
		public float mx;
		public float fireDelay;
		public int lives;
		public boolean alive;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			mx = 0f;
			fireDelay = 0f;
			lives = 0;
			alive = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _typsaucer {
		public boolean IsInitialized;
		public float x;
		public float y;
		public float mx;
		public boolean alive;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			mx = 0f;
			alive = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _typalien {
		public boolean IsInitialized;
		public float x;
		public float y;
		public float mx;
		public float my;
		public float fireDelay;
		public boolean alive;
		public int AType;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			mx = 0f;
			my = 0f;
			fireDelay = 0f;
			alive = false;
			AType = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _typexplosion {
		public boolean IsInitialized;
		public float x;
		public float y;
		public int frame;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			frame = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _typparticle {
		public boolean IsInitialized;
		public float x;
		public float y;
		public float mx;
		public float my;
		public float life;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			mx = 0f;
			my = 0f;
			life = 0f;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _typmenuitem {
		public boolean IsInitialized;
		public float x;
		public float y;
		public float scale;
		public String text;
		public float height;

		public void Initialize() {
			IsInitialized = true;
			x = 0f;
			y = 0f;
			scale = 0f;
			text = "";
			height = 0f;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * A static flag shared by every instance of this activity.
	 */
	public static boolean dontPause;

	public Common __c = null;
	public Phone.PhoneOrientation _orientation = null;
	public ConcreteViewWrapper _surface = null;
	public LibGDX _lgdx = null;
	public lgGL _gl = null;
	public lgOrthographicCamera _camera = null;
	public lgSpriteBatch _batch = null;
	public lgInputProcessor _gdxip = null;
	public _typmessage _bonus_message = null;
	public _carrow _rarrow = null;
	public _carrow _larrow = null;
	public main._typfirebutton _firebutton = null;
	public gamepad _controller = null;
	public lgTexture _img_invmarsdefender = null;
	public lgTexture _img_facebook = null;
	public lgTexture _img_gpleaderboards = null;
	public lgTexture _img_gpachievements = null;
	public lgTexture _img_ship = null;
	public lgTexture _img_explosion = null;
	public lgTextureRegion _explosionregion = null;
	public lgTextureRegion[][] _img_explosionframes = null;
	public lgTexture _img_alien = null;
	public lgTexture _img_rarrow = null;
	public lgTextureRegion _arrowregion = null;
	public lgTextureRegion[][] _img_rarrowframes = null;
	public lgTexture _img_larrow = null;
	public lgTextureRegion _larrowregion = null;
	public lgTextureRegion[][] _img_larrowframes = null;
	public lgTexture _img_saucer = null;
	public lgTextureRegion _saucerregion = null;
	public lgTextureRegion[][] _img_saucerframes = null;
	public lgTexture _img_bullet = null;
	public lgTexture _img_dbullet = null;
	public lgTexture _img_tlaser = null;
	public lgTextureRegion _reg_tlaser = null;
	public lgTextureRegion[][] _tlaser_frames = null;
	public lgTexture _img_doublefire_bonus = null;
	public lgTexture _img_triplefire_bonus = null;
	public lgTexture _img_rapidfire_bonus = null;
	public lgTexture _img_shield_bonus = null;
	public lgTexture _img_extralife_bonus = null;
	public lgTexture _img_nebula = null;
	public lgTexture _img_stars = null;
	public lgTexture _img_stars2 = null;
	public lgTexture _img_bomb = null;
	public lgTexture _img_bomb2 = null;
	public lgTexture _img_gun1 = null;
	public lgTexture _img_gun2 = null;
	public lgBitmapFont _bitmapfont = null;
	public lgPixmap _img_bases = null;
	public lgTexture _img_basestex = null;
	public lgTexture _img_title = null;
	public lgTexture _img_startgame = null;
	public lgTextureRegion _startgameregion = null;
	public lgTextureRegion _alienregion = null;
	public lgTextureRegion[][] _alienframes = null;
	public lgTexture _img_ciglogo = null;
	public lgTexture _img_particle = null;
	public lgTexture _img_shield = null;
	public lgTexture _img_drone = null;
	public lgTexture _img_drones_bonus = null;
	public lgTexture _img_blury = null;
	public lgTexture _img_blur = null;
	public lgTexture _img_bluryellow = null;
	public lgTexture _img_blurpurple = null;
	public lgTexture _img_blurred = null;
	public lgTexture _img_blurblue = null;
	public lgTexture _img_blurorange = null;
	public lgTexture _img_fire = null;
	public lgTexture _img_yellowblur = null;
	public lgSound _snd_bonus = null;
	public lgSound _snd_shoot = null;
	public lgSound _snd_basehit = null;
	public lgSound _snd_bomb = null;
	public lgSound _snd_explode = null;
	public lgSound _snd_saucerhit = null;
	public lgSound _snd_saucer = null;
	public lgSound _snd_alienhit = null;
	public lgSound _snd_levelcomplete = null;
	public lgSound _snd_menu = null;
	public lgMusic _snd_intromusic = null;
	public lgMusic _snd_gameplaymusic = null;
	public List _bonus_list = null;
	/**
	 * The game state fields marked static belong to the process, so they keep their values when
	 * Android recreates the activity. The non-static fields such as textures and sounds are
	 * created again for each instance.
	 */
	public static boolean _gamepaused = false;
	public static boolean _musicplaying = false;
	public static boolean _soundplaying = false;
	public static float _inv = 0f;
	public static float _delta = 0f;
	public static float _frames = 0f;
	public static boolean _splashscreendone = false;
	public static boolean _highscorescreen = false;
	public main._deadsaucer _dsaucer = null;
	public main._typship _ship = null;
	public main._typsaucer _saucer = null;
	public static boolean _gamerunning = false;
	public static int _numaliens = 0;
	public static boolean _bulletalive = false;
	public static float _bulletspeed = 0f;
	public static boolean _directionchanged = false;
	public static int _difficulty = 0;
	public static int _level = 0;
	public static int _score = 0;
	public static int _highscore = 0;
	public static int _lowestscore = 0;
	public static int _lowestscorehard = 0;
	public static int _numberofscores = 0;
	public RandomAccessFile _file_settings = null;
	public RandomAccessFile _control_settings = null;
	public main._typalien[][] _aliens = null;
	public static float _aliensmx = 0f;
	public static int _aliensy = 0;
	public static int _aliensx = 0;
	public static float _bombspeed = 0f;
	public main._typexplosion _myexplosion = null;
	public static long _now = 0L;
	public List _explosions = null;
	public List _daliens = null;
	public List _bullets = null;
	public List _bombs = null;
	public List _particles = null;
	public main._typparticle _particle = null;
	public static int _lives = 0;
	public static float _aheight = 0f;
	public static float _awidth = 0f;
	public static float _shipwidth = 0f;
	public static boolean _radshown = false;
	public static boolean _radloaded = false;
	public static boolean _ratingleft = false;
	public RandomAccessFile _rating_file = null;
	public static int _countdown = 0;
	public static boolean _shiphit = false;
	public static float _warpcountdown = 0f;
	public static float _warpspeed = 0f;
	public static int _targetx = 0;
	public static float _speed = 0f;
	public static boolean _moveleft = false;
	public static boolean _moveright = false;
	public static boolean _firing = false;
	public static int _bflip = 0;
	public static int _rapidfire_cd = 0;
	public static int _rapidfire_cdmax = 0;
	public static int _firetype_cd = 0;
	public static int _firetype_cdmax = 0;
	public static int _maxspeed = 0;
	public static int _firedelay = 0;
	public static float _averagedeltatime = 0f;
	public static float _grav = 0f;
	public static float _dropin = 0f;
	public static float _ax = 0f;
	public static float _ay = 0f;
	public static int _tempx = 0;
	public static int _tempy = 0;
	public static boolean _levelcomplete = false;
	public static float _droneoffset = 0f;
	public static float _dronecd = 0f;
	public static boolean _basesfixed = false;
	public static boolean _basesdead = false;
	public static float _shakeamount = 0f;
	public static float _vpw = 0f;
	public static float _vph = 0f;
	public static int _leftx = 0;
	public static int _temp = 0;
	public static float _aspacing = 0f;
	public static int _lifedelay = 0;
	public static int _firetype = 0;
	public static String[] _s = null;
	public static boolean _scoresaved = false;
	public static int _saucercd = 0;
	public static int _saucerbombcd = 0;
	public static int _saucerbombsleft = 0;
	public static boolean _classiccontrols = false;
	public static int _controlscheme = 0;
	public static int _firepointer = 0;
	public static int _movepointer = 0;
	public main._typmenuitem _btn_highscores = null;
	public main._typmenuitem _btn_extralife = null;
	public main._typmenuitem _btn_gpleaderboards = null;
	public main._typmenuitem _btn_gpachievements = null;
	public main._typmenuitem _btn_facebook = null;
	public main._typmenuitem _btn_sound = null;
	public main._typmenuitem _btn_music = null;
	public main._typmenuitem _btn_moregames = null;
	public main._typmenuitem _btn_rateus = null;
	public main._typmenuitem _btn_playagain = null;
	public main._typmenuitem _btn_mainmenu = null;
	public main._typmenuitem _btn_difficulty = null;
	public main._typmenuitem _btn_gamespeed = null;
	public static SQL _sql = null;
	public static List _table = null;
	public adshelper _ads = null;
	public AdViewWrapper.InterstitialAdWrapper _iad = null;
	public List _deltatimes = null;
	public dbutils _dbutils = null;
	public starter _starter = null;

	// Polls until the layout has a size, then finishes the activity set-up.
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// onCreate resets this flag to false, so a runnable left over from an older instance
			// stops here once the current one has finished its set-up.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

			// A width of zero means the first layout pass has not run yet, so this runnable posts
			// itself again every 5 ms until the layout has a real size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout parameters so that later views placed on
			// this layout use the actual pixel size instead of a wrap or match rule.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout
					.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout
					.getWidth();
			// This is set before the set-up call so that a queued copy of this runnable returns at
			// once and the set-up runs only once per creation.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	static boolean afterFirstLayout;
	/**
	 * These constants decide in onCreate whether the title bar is removed and the window is full
	 * screen.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	static boolean isFirst = true;
	public static main mostCurrent;
	/**
	 * This is a weak reference, so a finished instance can still be collected.
	 */
	public static WeakReference<Activity> previousOne;
	private static boolean processGlobalsRun;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// A null processBA means this is the first activity start in the process, so the shared BA
		// is created and the density is recorded once. On later starts any older instance that is
		// still alive is finished, so only one main activity stays in use.
		if (processBA == null) {
			processBA = new BA(getApplicationContext(),
					null, null, "uk.co.braletro.invadersdeluxe",
					"uk.co.braletro.invadersdeluxe.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources()
					.getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);

		} else if (previousOne != null) {
			Activity p = previousOne.get();
			// The reference can be cleared by the collector, and it can point at this same
			// instance, so both cases are skipped.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// The activity counts as paused until afterFirstLayout has raised the create and resume
		// events.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
			// The window feature has to be requested before setContentView, or Android throws an
			// exception.
			this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		if (fullScreen) {
			getWindow().setFlags(
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// The shared activity BA is cleared while the new layout is being built and is set again
		// in afterFirstLayout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();

		// The first layout check is posted only when this call returns true. When it returns
		// false, the runnable has been handed to the starter helper to run later.
		if (ServiceHelper.StarterHelper
				.startFromActivity(this, processBA, wl, false))
			BA.handler.postDelayed(wl, 5);
	}

	private void afterFirstLayout() {
		// A newer instance may have been created while this one waited for layout; only the
		// current instance builds its BA and raises the create events.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA,
				"uk.co.braletro.invadersdeluxe",
				"uk.co.braletro.invadersdeluxe.main");

		// A weak reference lets other components reach the activity BA without keeping a finished
		// activity in memory.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(
				activityBA);
		// View ids are numbered again from zero for each new activity layout.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA,
				"activity");
		Msgbox.isDismissing = false;
		// In shell mode the events are sent to the shell runtime, and the activity wrapper is
		// rebuilt against it after the CREATE event.
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true,
					"CREATE", true, "uk.co.braletro.invadersdeluxe.main",
					processBA, activityBA, _activity,
					Common.Density,
					mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals are set up before the instance globals, and both are ready before
		// activity_create so the handler can use them.
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (main) Create "
				+ (isFirst ? "(first time)" : "") + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst is cleared only after activity_create, so the handler sees true on the first
		// creation in the process and false after that.
		isFirst = false;
		// The create handler may start another activity instance, so the check is repeated before
		// this one is marked as resumed.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// The options menu is rebuilt through reflection because invalidateOptionsMenu exists only
		// from API 11. On older versions the menu is built when it is first opened.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu")
						.invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so a menu with no items keeps it null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The home button is enabled only when a handler exists for it. Reflection is used
			// because ActionBar is missing before API 11, and any failure is logged and ignored.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar")
						.getMethod("setHomeButtonEnabled", boolean.class)
						.invoke(getClass().getMethod("getActionBar")
								.invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true takes over building the whole menu.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] { menu }))
			return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null) {
			return false;
		}
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						MenuItem.class
								.getMethod("setShowAsAction", int.class)
								.invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(
					bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This id is android.R.id.home, the action bar's home button; it is raised as the home
		// click event and reported as handled, and every other item goes to the default handling.
		if (item.getItemId() == 16908332) {
			processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
		} else
			return super.onOptionsItemSelected(item);
	}
}
