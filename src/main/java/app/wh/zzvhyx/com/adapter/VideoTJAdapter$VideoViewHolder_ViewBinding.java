/*
 * Wires each view of a VideoTJAdapter row holder to the matching widget in its inflated item
 * layout, and clears those links again. The constructor looks up every view under the given source
 * by resource id and casts it to the field's type. unbind later nulls the same fields. The two
 * lists must stay in step: a field bound here but not cleared in unbind keeps its view reachable
 * after release, and any new holder field needs an entry in both places.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.easybarrage.BarrageView;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoTJAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in here; it is set to null by unbind so the binding can be
   * released only once.
   */
  private VideoTJAdapter.VideoViewHolder target;

  /**
   * Expects the row's root view as source. Each lookup below throws IllegalStateException naming
   * the quoted field if the id is absent from the layout or the view has another type, so a layout
   * without video_view fails here rather than later with a null field.
   */
  public VideoTJAdapter$VideoViewHolder_ViewBinding(VideoTJAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    // The quoted description only feeds that error message, so it should name the field it
    // describes.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", ImageView.class);
    target.tjIv = Utils.findRequiredViewAsType(source, R.id.iv_video_tj_bg, "field 'tjIv'", ImageView.class);
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.danmuView, "field 'danmuView'", BarrageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.layoutGameItem = Utils.findRequiredViewAsType(source, R.id.layout_game_item, "field 'layoutGameItem'", LinearLayout.class);
    target.imgDz = Utils.findRequiredViewAsType(source, R.id.img_dz, "field 'imgDz'", ImageView.class);
    target.btnDz = Utils.findRequiredViewAsType(source, R.id.btn_dz, "field 'btnDz'", LinearLayout.class);
    target.btnPl = Utils.findRequiredViewAsType(source, R.id.btn_pl, "field 'btnPl'", LinearLayout.class);
    target.btnFx = Utils.findRequiredViewAsType(source, R.id.btn_fx, "field 'btnFx'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tvPlNum'", TextView.class);
    target.tvDZNum = Utils.findRequiredViewAsType(source, R.id.tv_dz_num, "field 'tvDZNum'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.imgLoding = Utils.findRequiredViewAsType(source, R.id.img_loding, "field 'imgLoding'", ImageView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    // The video surface is bound before the holder's constructor hands videoView to its player,
    // because ButterKnife.bind runs this constructor first.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
  }

  @Override
  public void unbind() {
    VideoTJAdapter.VideoViewHolder target = this.target;
    // A second call throws instead of quietly succeeding, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which is what lets the check above catch a repeated call.
    this.target = null;

    // Only the fields bound in the constructor are cleared; mVodPlayer is not a bound field and
    // stays set on the holder.
    target.imgCover = null;
    target.btnStart = null;
    target.tjIv = null;
    target.danmuView = null;
    target.imgIcon = null;
    target.btnDown = null;
    target.tvName = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvServer = null;
    target.tvTime = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.layoutGameItem = null;
    target.imgDz = null;
    target.btnDz = null;
    target.btnPl = null;
    target.btnFx = null;
    target.rootView = null;
    target.tvPlNum = null;
    target.tvDZNum = null;
    target.tvError = null;
    target.imgLoding = null;
    target.layoutVideo = null;
    target.videoView = null;
  }
}
