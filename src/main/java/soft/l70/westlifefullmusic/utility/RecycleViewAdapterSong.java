/*
 * Shows Song objects as rows with a title and a YouTube thumbnail, and tracks a single selected
 * row. The selected row is painted in the primary colour and every other row in white.
 * setSelectedPosition stores the index and redraws all rows, and getSelectedSong returns the title
 * at that index. Thumbnails are loaded with Picasso from a URL built from each song's video ID.
 */
package soft.l70.westlifefullmusic.utility;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.squareup.picasso.Picasso;

import java.util.List;

import soft.l70.westlifefullmusic.R;
import soft.l70.westlifefullmusic.constructor.Song;

public class RecycleViewAdapterSong extends RecyclerView.Adapter<RecycleViewAdapterSong.CustomViewHolder>{


    private Context mContext;
    private List<Song> mData;
    /**
     * Index into mData; the default of 0 highlights the first row before any selection is made.
     */
    private int selectedPosition = 0;
    private boolean readyForLoadingYoutubeThumbnail = true;



    public RecycleViewAdapterSong(Context mContext, List<Song> mData) {
        this.mContext = mContext;
        this.mData = mData;

}

    @NonNull
    @Override
    public RecycleViewAdapterSong.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.layout_item_song, parent,

                    false);

            return new RecycleViewAdapterSong.CustomViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull final RecycleViewAdapterSong.CustomViewHolder holder, final int position) {

            holder.videoTitleView.setText(mData.get(position).getTitle());
            // With selectedPosition 2, row 2 gets the primary colour and all others white; the
            // else branch matters because a recycled holder keeps whatever colour it had last.
            if (selectedPosition == position){
                holder.songRowCard.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            }else {
                holder.songRowCard.setCardBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
            }

        if (readyForLoadingYoutubeThumbnail){
            // The flag is cleared before the Picasso request and set again once it has been
            // issued; into() returns without waiting for the download.
            readyForLoadingYoutubeThumbnail = false;
            String youtubeThumbnailUrl = "https://img.youtube.com/vi/"+mData.get(position).getYoutubeVID()+"/0.jpg";
            if (youtubeThumbnailUrl!=null && !youtubeThumbnailUrl.isEmpty()){
                // fit() scales the image to the view's measured size, and noFade() shows it
                // without the fade-in animation.
                Picasso
                        .get()
                        .load(youtubeThumbnailUrl)
                        .fit()
                        .noFade()
                        .into(holder.videoThumbnailView);
                readyForLoadingYoutubeThumbnail = true;
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder{

        CardView songRowCard;
        YouTubeThumbnailView videoThumbnailView;
        TextView videoTitleView;

        public CustomViewHolder(View view){
            super(view);
            songRowCard = view.findViewById(R.id.youtube_row_card_view);
            videoThumbnailView = view.findViewById(R.id.video_thumbnail_image_view);
            videoTitleView = view.findViewById(R.id.video_title_label);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which both clears the old highlight and paints the
     * new one.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }


    /**
     * The stored index must lie inside the list; on an empty list the default 0 makes get throw
     * IndexOutOfBoundsException.
     */
    public String getSelectedSong(){
        return mData.get(getSelectedPosition()).getTitle();
    }

}
