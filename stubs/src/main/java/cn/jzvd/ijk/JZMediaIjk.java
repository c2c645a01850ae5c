// Stand-in for the ijkplayer media engine JZMediaIjk of the Jiaozi player (cn.jzvd.ijk, a demo class
// not in the served AAR): plays through the served JZMediaSystem on Android's MediaPlayer.
package cn.jzvd.ijk;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    /**
     * Applies the data source's looping flag to the player that is playing; a player prepared
     * later reads the flag itself.
     */
    public void loop() {
        if (mMediaHandler == null) {
            return;
        }
        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && jzvd != null && jzvd.jzDataSource != null) {
                    mediaPlayer.setLooping(jzvd.jzDataSource.looping);
                }
            }
        });
    }
}
