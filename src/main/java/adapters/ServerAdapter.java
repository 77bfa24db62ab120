/*
 * Binds the server list into a RecyclerView. onCreateViewHolder inflates item_server and caches
 * its flag and country views, and onBindViewHolder fills them from items by position and sets the
 * click handler. A click turns the chosen server into JSON with Gson, sets it as the activity's
 * result and finishes the activity, so the opener reads it in its result callback. items is read
 * on every bind and count, so a swapped-in list needs a RecyclerView notify call before the rows
 * redraw.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per server: flag and country name. Tapping a row hands the server back to the screen
 * that opened the list (extra "server", as JSON) and closes the list.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {
    /**
     * Used for inflation, for Glide loading and to set the result and finish; the result reaches a
     * caller only when this activity was started for a result.
     */
    public final Activity activity;
    /** The rows shown; SelectCountryActivity swaps in a filtered list. */
    public List<ServerModel> items;

    public ServerAdapter(Activity activity, ArrayList<ServerModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_server, parent, false);
        return new ServerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        // Final so the anonymous listener can capture this row's server; each bind sets a fresh
        // listener, so a recycled view never sends a stale server.
        final ServerModel server = items.get(position);
        holder.country.setText(server.getCountryname());
        Glide.with(activity).load(server.getImage()).into(holder.flag);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("server", new Gson().toJson(server)));
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView country;

        public ServerViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_flag);
            country = itemView.findViewById(R.id.tv_country);
        }
    }
}
