package uk.co.braletro.invadersdeluxe;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityEx;

import com.badlogic.gdx.graphics.Color;

public class main extends ActivityEx  implements B4AActivity{
	public static main mostCurrent;
    public static BA processBA;
public static float _vpw = 0f;
public static float _vph = 0f;
public static int _controlscheme = 0;
public static int _lives = 0;
public static boolean _shiphit = false;
public static int _targetx = 0;
public static boolean _soundplaying = false;
public static boolean _musicplaying = false;
public static boolean _ratingleft = false;
public static int _lifedelay = 0;
public static float _shipwidth = 0f;
public static boolean _classiccontrols = false;
public static int _temp = 0;
public anywheresoftware.b4a.libgdx.LibGDX _lgdx = null;
public anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_invmarsdefender = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_facebook = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_gpleaderboards = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_gpachievements = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_ship = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_explosion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _explosionregion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _img_explosionframes = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_alien = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_rarrow = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _arrowregion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _img_rarrowframes = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_larrow = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _larrowregion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _img_larrowframes = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_saucer = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _saucerregion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _img_saucerframes = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_bullet = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_dbullet = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_tlaser = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _reg_tlaser = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _tlaser_frames = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_doublefire_bonus = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_triplefire_bonus = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_rapidfire_bonus = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_shield_bonus = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_extralife_bonus = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_nebula = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_stars = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_stars2 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_bomb = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_bomb2 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_gun1 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_gun2 = null;
public anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _bitmapfont = null;
public anywheresoftware.b4a.libgdx.graphics.lgPixmap _img_bases = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_title = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_startgame = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _startgameregion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _alienregion = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _alienframes = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_ciglogo = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_particle = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_shield = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_drone = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_drones_bonus = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_blury = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_blur = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_bluryellow = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_blurpurple = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_blurred = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_blurblue = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_blurorange = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_fire = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _img_yellowblur = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_bonus = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_shoot = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_basehit = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_bomb = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_explode = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_saucerhit = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_saucer = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_alienhit = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_levelcomplete = null;
public anywheresoftware.b4a.libgdx.audio.lgSound _snd_menu = null;
public anywheresoftware.b4a.libgdx.audio.lgMusic _snd_intromusic = null;
public anywheresoftware.b4a.libgdx.audio.lgMusic _snd_gameplaymusic = null;
public _typship _ship = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _file_settings = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _control_settings = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _rating_file = null;
public anywheresoftware.b4a.objects.collections.List _particles = null;
public _typmenuitem _btn_highscores = null;
public _typmenuitem _btn_extralife = null;
public _typmenuitem _btn_gpleaderboards = null;
public _typmenuitem _btn_gpachievements = null;
public _typmenuitem _btn_facebook = null;
public _typmenuitem _btn_sound = null;
public _typmenuitem _btn_music = null;
public _typmenuitem _btn_moregames = null;
public _typmenuitem _btn_rateus = null;
public _typmenuitem _btn_playagain = null;
public _typmenuitem _btn_mainmenu = null;
public _typmenuitem _btn_difficulty = null;
public _typmenuitem _btn_gamespeed = null;

/**
 * Loads every texture, sound and font, reads the three settings files from internal storage, lays
 * out the menu items and puts the ship into its starting state. _vpw and _vph must already hold
 * the viewport size, because every layout position below is a fraction of them; if they are still
 * 0, every percentage-placed item lands at 0. Returns an empty string.
 */
public static String  _lg_create() throws Exception{
mostCurrent._batch.Initialize();
mostCurrent._img_gpleaderboards.Initialize("games_leaderboards_green.png");
mostCurrent._img_gpachievements.Initialize("games_achievements_green.png");
mostCurrent._img_facebook.Initialize("fb-art.png");
mostCurrent._img_ship.Initialize("tank_01.png");
mostCurrent._img_gun1.Initialize("gun_1.png");
mostCurrent._img_gun2.Initialize("gun_2.png");
mostCurrent._img_bullet.Initialize("bullet_1.png");
mostCurrent._img_dbullet.Initialize("bullet_4.png");
mostCurrent._img_stars.Initialize("stars_1.png");
mostCurrent._img_stars2.Initialize("stars_2.png");
mostCurrent._img_extralife_bonus.Initialize("extralife_bonus.png");
mostCurrent._img_rapidfire_bonus.Initialize("rapidfire_bonus.png");
mostCurrent._img_triplefire_bonus.Initialize("tfire_bonus.png");
mostCurrent._img_doublefire_bonus.Initialize("doublefire_bonus.png");
mostCurrent._img_shield_bonus.Initialize("shield_bonus.png");
mostCurrent._img_nebula.Initialize("nebula_small.jpg");
mostCurrent._img_bomb.Initialize("bomb_1.png");
mostCurrent._img_bomb2.Initialize("bomb_2.png");
mostCurrent._img_alien.Initialize("invader.png");
mostCurrent._img_title.Initialize("title.png");
mostCurrent._img_startgame.Initialize("startgame.png");
mostCurrent._img_ciglogo.Initialize("logo.png");
mostCurrent._img_shield.Initialize("shield.png");
mostCurrent._img_blury.Initialize("bluryellow.png");
mostCurrent._img_bluryellow.Initialize("bluryellow.png");
mostCurrent._img_blurpurple.Initialize("blurpurple.png");
mostCurrent._img_blurred.Initialize("blurred.png");
mostCurrent._img_blurblue.Initialize("blurblue.png");
mostCurrent._img_blurorange.Initialize("blurorange.png");
mostCurrent._img_rarrow.Initialize("rightarrow.png");
// The region wraps the texture loaded on the line above, so the texture must be initialised first.
// Split then cuts the sheet into a grid of 50x30 cells, indexed by row and then column.
mostCurrent._arrowregion.InitializeWithTexture(mostCurrent._img_rarrow);
// The cell size must match the layout of the image. For example, a 100x30 sheet would give one row
// of two frames.
mostCurrent._img_rarrowframes = mostCurrent._arrowregion.Split((int) (50),(int) (30));
mostCurrent._img_larrow.Initialize("leftarrow.png");
mostCurrent._larrowregion.InitializeWithTexture(mostCurrent._img_larrow);
mostCurrent._img_larrowframes = mostCurrent._larrowregion.Split((int) (50),(int) (30));
mostCurrent._img_drone.Initialize("drone.png");
mostCurrent._img_invmarsdefender.Initialize("invadersmarsdefender.png");
mostCurrent._img_tlaser.Initialize("triple_laser.png");
mostCurrent._reg_tlaser.InitializeWithTexture(mostCurrent._img_tlaser);
// Triple-laser frames are 44x71 cells.
mostCurrent._tlaser_frames = mostCurrent._reg_tlaser.Split((int) (44),(int) (71));
mostCurrent._img_drones_bonus.Initialize("drones_bonus.png");
mostCurrent._img_explosion.Initialize("explosion.png");
mostCurrent._explosionregion.InitializeWithTexture(mostCurrent._img_explosion);
// Explosion frames are 120x120 cells. A sheet 600 pixels wide would give five columns.
mostCurrent._img_explosionframes = mostCurrent._explosionregion.Split((int) (120),(int) (120));
mostCurrent._img_fire.Initialize("firebutton.png");
// The start-game region wraps the whole texture and is not split.
mostCurrent._startgameregion.InitializeWithTexture(mostCurrent._img_startgame);
mostCurrent._alienregion.InitializeWithTexture(mostCurrent._img_alien);
// Alien frames are 90x85 cells. Any code that indexes _alienframes depends on this grid.
mostCurrent._alienframes = mostCurrent._alienregion.Split((int) (90),(int) (85));
mostCurrent._img_saucer.Initialize("saucer.png");
mostCurrent._saucerregion.InitializeWithTexture(mostCurrent._img_saucer);
// Saucer frames are 64x21 cells.
mostCurrent._img_saucerframes = mostCurrent._saucerregion.Split((int) (64),(int) (21));
mostCurrent._img_blur.Initialize("alienblur.png");
// The bases are loaded as a pixmap rather than a texture, through an internal file handle, so
// their pixel data stays in memory rather than only on the GPU.
mostCurrent._img_bases.InitializeWithFile(mostCurrent._lgdx.Files().internal("bases.png"));
mostCurrent._img_particle.Initialize("particle.png");
mostCurrent._img_yellowblur.Initialize("yellow_blur.png");
mostCurrent._snd_bonus.Initialize("bonuscollect.wav");
mostCurrent._snd_shoot.Initialize("shoot.wav");
mostCurrent._snd_basehit.Initialize("basehit.wav");
mostCurrent._snd_bomb.Initialize("bomb.wav");
mostCurrent._snd_explode.Initialize("explode.wav");
mostCurrent._snd_saucerhit.Initialize("saucerhit.wav");
mostCurrent._snd_menu.Initialize("menu.wav");
mostCurrent._snd_saucer.Initialize("saucer.ogg");
mostCurrent._snd_alienhit.Initialize("alienhit.wav");
mostCurrent._snd_levelcomplete.Initialize("levelcomplete.wav");
// Music is initialised with processBA and an event name, unlike the sound effects, which take only
// a file name.
mostCurrent._snd_intromusic.Initialize(processBA,"crytalise_titles_converted.ogg","mymusic");
mostCurrent._snd_gameplaymusic.Initialize(processBA,"in_between_worlds_gameplay_converted.ogg","gamemusic");
mostCurrent._particles.Initialize();
// Csettings.dat: 0 = classic, 1 = non-classic, 2 = classic with control scheme 2
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Csettings.dat")) { 
// The third argument is false here but true for the other two settings files, so this one is not
// opened read-only.
mostCurrent._control_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Csettings.dat",false);
_temp = (int) (0);
// Reads the int at byte offset 0. A value other than 0, 1 or 2 matches no branch below, so neither
// control setup is called and _classiccontrols and _controlscheme keep whatever values they
// already had.
_temp = (int)(BA.ObjectToNumber(mostCurrent._control_settings.ReadInt((long) (0))));
mostCurrent._control_settings.Close();
;
if (_temp==0) { 
_setclassiccontrols();
_classiccontrols = true;
_controlscheme = (int) (1);
}else if(_temp==1) { 
_setnonclassiccontrols();
_classiccontrols = false;
_controlscheme = (int) (1);
}else if(_temp==2) { 
_setclassiccontrols();
_classiccontrols = true;
_controlscheme = (int) (2);
 };
 }else {
// With no control settings file, the default is classic controls with scheme 1, the same as a
// stored 0.
_setclassiccontrols();
_classiccontrols = true;
_controlscheme = (int) (1);
 };
mostCurrent._bitmapfont.Initialize2(mostCurrent._lgdx.Files().internal("bmfont2.fnt"));
// The shared font is rescaled before each button below, and each button's height is read right
// after its own Scale call. Moving a Scale call, or reading the cap height elsewhere, would give
// the button another font size's height.
mostCurrent._bitmapfont.Scale((float) (0.6));
mostCurrent._bitmapfont.getColor();
mostCurrent._bitmapfont.setColor(Color.GREEN);
mostCurrent._btn_sound.Initialize();
mostCurrent._btn_sound.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_sound.scale);
// The height is the font's cap height at this button's scale and is used as the button's text
// height.
mostCurrent._btn_sound.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_sound.text = "SOUND";
mostCurrent._btn_sound.x = (float) (_vpw*.5);
mostCurrent._btn_sound.y = (float) (_vph*.41);
mostCurrent._btn_music.Initialize();
mostCurrent._btn_music.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_music.scale);
mostCurrent._btn_music.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_music.text = "MUSIC";
mostCurrent._btn_music.x = (float) (_vpw*.5);
mostCurrent._btn_music.y = (float) (_vph*.36);
mostCurrent._btn_highscores.Initialize();
mostCurrent._btn_highscores.scale = (float) (1.2);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_highscores.scale);
mostCurrent._btn_highscores.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_highscores.text = "HIGH SCORES";
mostCurrent._btn_highscores.x = (float) (_vpw*.5);
mostCurrent._btn_highscores.y = (float) (_vph*.3);
mostCurrent._btn_moregames.Initialize();
mostCurrent._btn_moregames.scale = (float) (0.8);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_moregames.scale);
mostCurrent._btn_moregames.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_moregames.text = "More Games";
mostCurrent._btn_moregames.x = (float) (_vpw*.75);
// More Games and Rate Us sit at a fixed y of 100 rather than a fraction of _vph, at a quarter and
// three quarters of the width.
mostCurrent._btn_moregames.y = 100f;
mostCurrent._btn_rateus.Initialize();
mostCurrent._btn_rateus.scale = (float) (0.8);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_rateus.scale);
mostCurrent._btn_rateus.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_rateus.text = "Rate Us";
mostCurrent._btn_rateus.x = (float) (_vpw*.25);
mostCurrent._btn_rateus.y = 100f;
mostCurrent._btn_difficulty.Initialize();
mostCurrent._btn_difficulty.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_difficulty.scale);
mostCurrent._btn_difficulty.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_difficulty.text = "Mode: NORMAL";
mostCurrent._btn_difficulty.x = (float) (_vpw*.5);
mostCurrent._btn_difficulty.y = (float) (_vph*.21);
mostCurrent._btn_gamespeed.Initialize();
mostCurrent._btn_gamespeed.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_gamespeed.scale);
mostCurrent._btn_gamespeed.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_gamespeed.text = "SPEED: NORMAL";
mostCurrent._btn_gamespeed.x = (float) (_vpw*.5);
mostCurrent._btn_gamespeed.y = (float) (_vph*.47);
mostCurrent._btn_extralife.Initialize();
// Text is set before the scale here, unlike the other buttons. That is harmless, because the
// height depends only on the Scale call.
mostCurrent._btn_extralife.text = "Watch Ad to play more?";
mostCurrent._btn_extralife.scale = (float) (.6);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_extralife.scale);
mostCurrent._btn_extralife.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_extralife.x = (float) (_vpw/2.0);
mostCurrent._btn_extralife.y = (float) (_vph*.3);
mostCurrent._btn_playagain.Initialize();
mostCurrent._btn_playagain.scale = (float) (.7);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_playagain.scale);
mostCurrent._btn_playagain.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_playagain.text = "Play Again!";
mostCurrent._btn_playagain.x = (float) (_vpw/2.0);
mostCurrent._btn_playagain.y = (float) (_vph*.4);
mostCurrent._btn_gpleaderboards.Initialize();
// The image buttons take their height from the texture rather than the font, and they set no text
// or scale.
mostCurrent._btn_gpleaderboards.height = mostCurrent._img_gpleaderboards.getHeight();
mostCurrent._btn_gpleaderboards.x = (float) (_vpw*.1);
mostCurrent._btn_gpleaderboards.y = (float) (_vph*.35);
mostCurrent._btn_gpachievements.Initialize();
mostCurrent._btn_gpachievements.height = mostCurrent._img_gpachievements.getHeight();
// Right-aligns the button so that its right edge sits at 90% of the width. For example, with _vpw
// 800 and a 64-wide image, x is 656.
mostCurrent._btn_gpachievements.x = (float) (_vpw*.9-mostCurrent._img_gpachievements.getWidth());
mostCurrent._btn_gpachievements.y = (float) (_vph*.35);
mostCurrent._btn_facebook.Initialize();
mostCurrent._btn_facebook.height = mostCurrent._img_facebook.getHeight();
mostCurrent._btn_facebook.x = (float) (_vpw*.9-mostCurrent._img_facebook.getWidth());
// Stacks Facebook 30 units beyond the achievements button along y, starting from that button's far
// edge. It therefore depends on the achievements position and height being set first.
mostCurrent._btn_facebook.y = (float) (mostCurrent._btn_gpachievements.y+mostCurrent._btn_gpachievements.height+30);
mostCurrent._btn_mainmenu.Initialize();
mostCurrent._btn_mainmenu.scale = (float) (1);
mostCurrent._bitmapfont.Scale(mostCurrent._btn_mainmenu.scale);
mostCurrent._btn_mainmenu.height= mostCurrent._bitmapfont.getCapHeight();
mostCurrent._btn_mainmenu.text = "Main Menu";
mostCurrent._btn_mainmenu.x = (float) (_vpw/2.0);
mostCurrent._btn_mainmenu.y = (float) (_vph*.25);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ratingleft.dat")) { 
mostCurrent._rating_file.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ratingleft.dat",true);
_temp = (int)(BA.ObjectToNumber(mostCurrent._rating_file.ReadInt((long) (0))));
mostCurrent._rating_file.Close();
;
// Only a stored 1 counts as rated. Any other stored value, or a missing file, leaves _ratingleft
// false.
if (_temp==1) { 
_ratingleft = true;
}else {
_ratingleft = false;
 };
 }else {
_ratingleft = false;
 };
// settings.dat: 10 = sound only, 11 = sound and music, 1 = music only, anything else = neither
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat")) { 
mostCurrent._file_settings.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"settings.dat",true);
// The int is compared through its string form, so only the exact values 10, 11 and 1 are
// recognised. A stored 0, or any other number, turns both sound and music off.
_temp = mostCurrent._file_settings.ReadInt((long) (0));
if (BA.NumberToString(_temp).equals("10")) { 
_soundplaying = true;
_musicplaying = false;
}else if(BA.NumberToString(_temp).equals("11")) { 
_soundplaying = true;
_musicplaying = true;
}else if(BA.NumberToString(_temp).equals("1")) { 
_soundplaying = false;
_musicplaying = true;
}else {
_soundplaying = false;
_musicplaying = false;
 };
mostCurrent._file_settings.Close();
;
 }else {
// With no settings file, both sound and music start on. A file that exists but holds an unknown
// value turns both off instead.
_soundplaying = true;
_musicplaying = true;
 };
mostCurrent._ship.Initialize();
mostCurrent._ship.alive = true;
// The ship starts centred horizontally and at 12% of the viewport height.
mostCurrent._ship.x = (float) (_vpw/2.0);
mostCurrent._ship.y = (float) (_vph*.12);
// The target x is the ship's x truncated to an int. For example, 400.5 becomes 400.
_targetx = (int) (mostCurrent._ship.x);
mostCurrent._ship.mx = (float) (0);
// The ship width is fixed at 151 and is not taken from the tank texture.
_shipwidth = (float) (151);
// Starts a fresh game state with three lives, the ship not hit and no pending life delay.
_lives = (int) (3);
_shiphit = false;
_lifedelay = (int) (0);
return "";
}
}
