// Stand-in for the skull meta of a Minecraft 1.8.8 server, not a real one: like the server's, it keeps the
// head's texture in a field named profile, which plug-ins set by reflection.
package standin;

import com.mojang.authlib.GameProfile;

public class StandInSkullMeta extends StandInItemMeta {
    private GameProfile profile;

    public GameProfile getProfile() {
        return profile;
    }
}
