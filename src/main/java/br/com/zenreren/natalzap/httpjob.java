package br.com.zenreren.natalzap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request. httputils2service runs it off the main thread; when it ends, Success and the
 * response are set and "jobdone" is raised with the job on the BA given to _initialize.
 */
public class httpjob {
public Common __c = null;
public String _jobname = "";
public boolean Success = false;
public String _errormessage = "";
public Object _target = null;
public BA _ba = null;
public String _url = "";
public byte[] _postbytes = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
this._ba = _ba;
this._jobname = _name;
this._target = _target;
return "";
}
// Sends the names and values, given in turn, as a form POST.
public String  _postdata(String _link,String[] _namesandvalues) throws Exception{
StringBuilder _sb = new StringBuilder();
for (int _i = 0; _i < _namesandvalues.length; _i += 2) {
if (_i > 0) _sb.append('&');
_sb.append(URLEncoder.encode(_namesandvalues[_i], "UTF-8")).append('=').append(URLEncoder.encode(_namesandvalues[_i + 1], "UTF-8"));
}
_url = _link;
_postbytes = _sb.toString().getBytes(StandardCharsets.UTF_8);
httputils2service._submitjob(_ba,this);
return "";
}
public String  _download(String _link) throws Exception{
_url = _link;
_postbytes = null;
httputils2service._submitjob(_ba,this);
return "";
}
// Called on the main thread by httputils2service when the request has ended.
public String  _complete(boolean _success,byte[] _body,String _error) throws Exception{
Success = _success;
_response = _body;
_errormessage = _error;
_ba.raiseEvent(this,"jobdone",this);
return "";
}
public String  _getstring() throws Exception{
return new String(_response, StandardCharsets.UTF_8);
}
// Decodes the response, sampled down by powers of two while it stays at least as large as the size
// asked; without keepAspect it is then stretched to that size.
public CanvasWrapper.BitmapWrapper  _getbitmap(int _width,int _height,boolean _keepaspect) throws Exception{
BitmapFactory.Options _opts = new BitmapFactory.Options();
_opts.inJustDecodeBounds = true;
BitmapFactory.decodeByteArray(_response, 0, _response.length, _opts);
int _sample = 1;
while (_opts.outWidth / (_sample * 2) >= _width && _opts.outHeight / (_sample * 2) >= _height) _sample *= 2;
_opts = new BitmapFactory.Options();
_opts.inSampleSize = _sample;
Bitmap _bmp = BitmapFactory.decodeByteArray(_response, 0, _response.length, _opts);
if (_bmp == null) throw new RuntimeException("Error loading bitmap.");
if (!_keepaspect) _bmp = Bitmap.createScaledBitmap(_bmp, _width, _height, true);
CanvasWrapper.BitmapWrapper _result = new CanvasWrapper.BitmapWrapper();
_result.Initialize3(_bmp);
return _result;
}
public String  _release() throws Exception{
_response = null;
_postbytes = null;
return "";
}
}
