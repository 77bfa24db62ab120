// Stand-in for the OpenVPN wrapper's OpenVpnApi (not the real library).
package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Starts the engine service for an inline OpenVPN config.
 */
public class OpenVpnApi {

    /**
     * Reads the config's first {@code remote host [port]} line (port 1194 when left out) and
     * starts OpenVPNService with it. Throws RemoteException when the config names no remote.
     * The country name and the credentials are taken as the real API takes them; the engine needs
     * none of them.
     */
    public static void startVpn(Context context, String config, String countryName, String username, String password)
            throws RemoteException {
        // Nothing but the first remote line is read, so protocol, certificates and other
        // directives have no effect; the library imports the whole profile.
        for (String line : config.split("\n")) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length >= 2 && parts[0].equals("remote")) {
                int port = parts.length >= 3 ? Integer.parseInt(parts[2]) : 1194;
                Intent intent = new Intent(context, OpenVPNService.class);
                intent.putExtra(OpenVPNService.EXTRA_HOST, parts[1]);
                intent.putExtra(OpenVPNService.EXTRA_PORT, port);
                context.startService(intent);
                return;
            }
        }
        throw new RemoteException("config has no remote line");
    }
}
