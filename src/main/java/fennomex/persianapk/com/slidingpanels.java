/*
 * Keeps the panels in an array along with the index of the front one. _modelittlepanelszoom builds
 * the panels and _start places them at once. After that, _panels_touch either moves the index by
 * one and animates, or hit-tests a tap and raises the click event. _place alone sets positions and
 * scales, through one ValueAnimator that is cancelled before each new move starts.
 */
package fennomex.persianapk.com;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Class module: a carousel of little panels in a bounds panel. The front panel is zoomed; a
 * horizontal swipe over the row brings the next or the previous one to the front, and a tap on a
 * panel raises <event>_click with its touch data (Tag = index + 1) on the module, through the BA of
 * the activity that created the carousel. Cyclic, the row is a ring.
 */
public class slidingpanels {
public static class _touchdata {
public Object Tag;
}
private BA ba;
public String _eventname = "";
public int _duration = 0;
public PanelWrapper _bounds = null;
public boolean _cyclic = false;
public PanelWrapper[] _panels = null;
public int _current = 0;
/**
 * The distance between the lefts of neighbouring panels: the panel width plus the gap.
 */
public int _step = 0;
public int _top = 0;
public int _frontleft = 0;
public float _zoom = 1;
public float _downx = 0;
public float _downy = 0;
private ValueAnimator _animator;

public String  _initialize(BA _ba,String _event,int _animationduration,PanelWrapper _boundspanel,Object _callback,boolean _ring) throws Exception{
ba = _ba;
_eventname = _event;
_duration = _animationduration;
_bounds = _boundspanel;
_cyclic = _ring;
return "";
}
/**
 * Builds the panels in a horizontal row at the given top (the only direction drawn here, so the
 * vertical flag is not read). The front panel's left is frontleft and it is zoomed by zoompercent.
 */
public String  _modelittlepanelszoom(int _count,int _width,int _height,int _paneltop,int _gap,boolean _vertical,int _zoompercent,int _front) throws Exception{
_panels = new PanelWrapper[_count];
_step = _width+_gap;
_top = _paneltop;
_frontleft = _front;
// The division is done in float, so zoompercent 125 gives a front scale of 1.25, not 1.
_zoom = _zoompercent/(float)100;
for (int _i = 0;_i < _count;_i++) {
_panels[_i] = new PanelWrapper();
_panels[_i].Initialize(ba,"");
// The panels first stand at front + i*step, as if panel 0 were in front; _start then moves them to
// their real places.
_bounds.AddView(_panels[_i].getObject(),_front+_i*_step,_paneltop,_width,_height);
}
return "";
}
public String  _start(int _first) throws Exception{
_current = _first;
_place(0);
return "";
}
public String  _getcurrentpanel() throws Exception{
return BA.NumberToString(_current);
}
/**
 * Touches in the activity's coordinates.
 */
public String  _panels_touch(int _action,float _x,float _y) throws Exception{
if (_action == MotionEvent.ACTION_DOWN) { 
// Down coordinates are kept relative to the bounds panel, the frame in which the panel lefts and
// _top are measured.
_downx = _x-_bounds.getLeft();
_downy = _y-_bounds.getTop();
return "";
 };
// Only an up whose down fell within the row's height counts; moves, cancels and gestures that
// start above or below the row do nothing.
if (_action != MotionEvent.ACTION_UP || _downy < _top || _downy > _top+_panels[0].getHeight()) return "";
float _dx = _x-_bounds.getLeft()-_downx;
// A horizontal travel of more than 30 dip is a swipe: a leftward one (negative dx) advances the
// index and a rightward one goes back.
if (Math.abs(_dx) > anywheresoftware.b4a.keywords.Common.DipToCurrent(30)) { 
int _next = _current+(_dx < 0 ? 1 : -1);
// In a ring of 12, going back from index 0 gives (-1+12)%12 = 11. Without the ring the index
// clamps, so a swipe past either end only replays the placement.
_current = _cyclic ? (_next+_panels.length)%_panels.length : Math.max(0,Math.min(_panels.length-1,_next));
_place(_duration);
return "";
 };
for (int _i = 0;_i < _panels.length;_i++) {
PanelWrapper _p = _panels[_i];
// The loop does not stop at a match, so every panel whose unscaled span holds the x raises its own
// event.
if (_downx >= _p.getLeft() && _downx < _p.getLeft()+_p.getWidth()) { 
_touchdata _d = new _touchdata();
// Tags are one-based: the panel at index 9 reports Tag 10.
_d.Tag = _i+1;
ba.raiseEvent(null,_eventname+"_click",_d);
 };
}
return "";
}
/**
 * Moves each panel to its place around the front one over the given time. A panel that goes
 * round the ring jumps.
 */
private void _place(long _time) {
if (_animator != null) _animator.cancel();
final android.view.View[] _views = new android.view.View[_panels.length];
final int[] _from = new int[_panels.length];
final int[] _to = new int[_panels.length];
final float[] _fromscale = new float[_panels.length];
for (int _i = 0;_i < _panels.length;_i++) {
int _offset = _i-_current;
// Folds the offset into -n/2..n/2-1. With 12 panels and current 11, panel 0 has offset -11, giving
// (-11+12+6)%12-6 = 1, so it sits just right of the front.
if (_cyclic) _offset = (_offset+_panels.length+_panels.length/2)%_panels.length-_panels.length/2;
_views[_i] = _panels[_i].getObject();
_to[_i] = _frontleft+_offset*_step;
// A panel moving more than two steps, such as one wrapping to the other end of the ring, starts at
// its target instead of sliding across the row.
_from[_i] = Math.abs(_to[_i]-_panels[_i].getLeft()) > 2*_step ? _to[_i] : _panels[_i].getLeft();
// Starting from the current scale lets a move that cancels a running one continue from where the
// views stand.
_fromscale[_i] = _views[_i].getScaleX();
}
// The front panel is drawn over its neighbours, which it can overlap once it is zoomed.
_views[_current].bringToFront();
_animator = ValueAnimator.ofFloat(0,1);
_animator.setDuration(_time);
_animator.addUpdateListener(a -> {
float _f = a.getAnimatedFraction();
for (int _i = 0;_i < _panels.length;_i++) {
_panels[_i].setLeft((int) (_from[_i]+(_to[_i]-_from[_i])*_f));
float _scale = _fromscale[_i]+((_i == _current ? _zoom : 1)-_fromscale[_i])*_f;
_views[_i].setScaleX(_scale);
_views[_i].setScaleY(_scale);
}
});
_animator.start();
}
}
