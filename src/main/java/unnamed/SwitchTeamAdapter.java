/*
 * Shows a list of teams in a RecyclerView, one row per team with its name and a status icon. Row
 * clicks go to an optional listener with the position and the team. The list is held by reference,
 * so changes to it appear only after the adapter is notified.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.databinding.SwitchTeam;

import java.util.List;

public class SwitchTeamAdapter extends RecyclerView.Adapter<SwitchTeamAdapter.TeamViewHolder> {

    private List<SwitchTeam> teams;
    private OnItemClickListener<SwitchTeam> listener;

    public SwitchTeamAdapter(List<SwitchTeam> teams, OnItemClickListener<SwitchTeam> listener) {
        this.teams = teams;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return teams == null ? 0 : teams.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, final int position) {
        // A new click listener replaces the old one on each bind, and it reports the position
        // captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!= null){
                    listener.onClick(position,teams.get(position));
                }
            }
        });

        holder.nameView.setText(teams.get(position).getTeamName());
        // INVISIBLE rather than GONE keeps the icon's space, so rows keep the same layout whatever
        // the status.
        holder.statusView.setVisibility(teams.get(position).getStatus() ? View.VISIBLE : View.INVISIBLE);

    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.switch_team_item, parent, false);
        return new TeamViewHolder(view);
    }

    public class TeamViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView statusView;

        public TeamViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view lookups run once per holder, not on every bind.
            nameView = itemView.findViewById(R.id.team_name);
            statusView = itemView.findViewById(R.id.team_status);
        }
    }
}
