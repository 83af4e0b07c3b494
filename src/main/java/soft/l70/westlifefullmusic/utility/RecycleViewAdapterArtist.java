/*
 * Shows a list of Artist objects as artist rows in a RecyclerView, each with the artist's name,
 * thumbnail and song count. RecyclerView calls onCreateViewHolder to inflate a row and cache its
 * child views in a CustomViewHolder. It then calls onBindViewHolder to fill those views for a
 * position. Tapping a row's card starts PlayerActivity, carrying that artist's name and song list
 * as extras. The context passed to the constructor is used to inflate rows, look up strings and
 * start the activity.
 */
package soft.l70.westlifefullmusic.utility;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import soft.l70.westlifefullmusic.PlayerActivity;
import soft.l70.westlifefullmusic.R;
import soft.l70.westlifefullmusic.constructor.Artist;

public class RecycleViewAdapterArtist extends RecyclerView.Adapter<RecycleViewAdapterArtist.CustomViewHolder> {

    private Context mContext;
    private List<Artist> mData;
    private InterstitialAd mInterstitialAd;

    public RecycleViewAdapterArtist(Context mContext, List<Artist> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecycleViewAdapterArtist.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout's params be resolved against it.
        view = inflater.inflate(R.layout.layout_item_artist, parent,

                false);

        return new RecycleViewAdapterArtist.CustomViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecycleViewAdapterArtist.CustomViewHolder holder, final int position) {
            holder.artistNameView.setText(mData.get(position).getName());
            holder.artistThumbnailView.setImageResource(mData.get(position).getThumbnail());

            // The count is followed by a space and the song_string resource, so an artist with 12
            // songs shows "12 " plus that text.
            holder.artistSongCount.setText(String.valueOf(mData.get(position).getSongCount()) + " "+mContext.getString(R.string.song_string));

            holder.artistCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener reads mData at the captured position only when clicked, so it
                    // uses whatever is stored there at click time.
                    Intent intent = new Intent(mContext, PlayerActivity.class);
                    intent.putExtra("ArtistName", mData.get(position).getName());
                    intent.putExtra("SongList", mData.get(position).getSong());
                    mContext.startActivity(intent);
                }
            });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (mData != null){
            return mData.size();
        }
        return 0;
    }

    /**
     * Child views are looked up once when a row is inflated, so later binds of a recycled row
     * reuse them without calling findViewById again.
     */
    public static class CustomViewHolder extends RecyclerView.ViewHolder{
        CardView artistCard;
        TextView artistSongCount;
        TextView artistNameView;
        ImageView artistThumbnailView;

        public CustomViewHolder(View itemView){
            super(itemView);
            artistCard = itemView.findViewById(R.id.artist_item_id);
            artistSongCount = itemView.findViewById(R.id.artist_song_count);
            artistNameView = itemView.findViewById(R.id.artist_name_id);
            artistThumbnailView = itemView.findViewById(R.id.artist_thumbnail_id);

        }

    }
}
