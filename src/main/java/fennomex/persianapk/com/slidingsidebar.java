/*
 * Adds the content panel first and the sidebar after it, so the sidebar draws on top, parked at
 * left -width just off the screen. Opening and closing animate the sidebar's left to 0 or -width
 * through one ValueAnimator. Each frame is reported through the move sub, and a finished slide
 * through the open or closed sub.
 */
package fennomex.persianapk.com;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.Resources;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Class module: a content panel filling the parent and a sidebar that slides over it from the left.
 * asli asks for the left side (position 1) sliding over the content (mode 1), the only ones drawn.
 */
public class slidingsidebar {
private BA ba;
public PanelWrapper _sidebarpanel = new PanelWrapper();
public PanelWrapper _contentpnl = new PanelWrapper();
public int _sidebarwidth = 0;
public int _openduration = 0;
public int _closeduration = 0;
public String _subfullyopen = "";
public String _subfullyclosed = "";
public String _submove = "";
private ValueAnimator _animator;

public String  _initialize(BA _ba,PanelWrapper _parent,int _width,byte _position,byte _mode,int _open,int _close) throws Exception{
ba = _ba;
_sidebarwidth = _width;
_openduration = _open;
_closeduration = _close;
_contentpnl.Initialize(ba,"");
_parent.AddView(_contentpnl.getObject(),0,0,_parent.getWidth(),_parent.getHeight());
_sidebarpanel.Initialize(ba,"");
_parent.AddView(_sidebarpanel.getObject(),-_width,0,_width,_parent.getHeight());
return "";
}
public PanelWrapper  _sidebar() throws Exception{
return _sidebarpanel;
}
public PanelWrapper  _contentpanel() throws Exception{
return _contentpnl;
}
/**
 * A drawable of the Android framework, found by name.
 */
public Object  _loaddrawable(String _name) throws Exception{
Resources _r = Resources.getSystem();
// An unknown name gives identifier 0, and getDrawable then throws Resources.NotFoundException.
return _r.getDrawable(_r.getIdentifier(_name,"drawable","android"),null);
}
/**
 * The subs are raised on the module, through the BA of the activity that created the sidebar, only
 * where it has them.
 */
public String  _setonchangelisteners(Object _module,String _onfullyopen,String _onfullyclosed,String _onmove) throws Exception{
_subfullyopen = _onfullyopen;
_subfullyclosed = _onfullyclosed;
_submove = _onmove;
return "";
}
public String  _opensidebar() throws Exception{
_slide(0,_openduration,_subfullyopen);
return "";
}
public String  _closesidebar() throws Exception{
_slide(-_sidebarwidth,_closeduration,_subfullyclosed);
return "";
}
private void _slide(int _left,int _duration,final String _endsub) {
if (_animator != null) _animator.cancel();
// Starting from the current left lets a close that interrupts an opening slide back from midway,
// still over the full duration.
_animator = ValueAnimator.ofInt(_sidebarpanel.getLeft(),_left);
_animator.setDuration(_duration);
_animator.addUpdateListener(a -> {
_sidebarpanel.setLeft((Integer) a.getAnimatedValue());
// The move sub receives the visible width: left -200 with width 200 gives 0, and left 0 gives 200.
ba.raiseEvent(null,_submove,_sidebarpanel.getLeft()+_sidebarwidth);
});
_animator.addListener(new AnimatorListenerAdapter() {
@Override
public void onAnimationEnd(Animator a) {
// A cancelled animation still ends; this check skips the end sub when a newer slide stopped this
// one short of its target.
if (_sidebarpanel.getLeft() == _left) ba.raiseEvent(null,_endsub);
}
});
_animator.start();
}
}
