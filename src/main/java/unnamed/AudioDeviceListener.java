/*
 * Reacts to audio device changes by asking the owning AudioRouteMonitor to refresh its route.
 * Additions only call update; removals first clear the monitor's selectedDevice if that device is
 * among those removed, so the monitor no longer holds a removed device when update runs.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceListener extends AudioDeviceCallback {
    public final AudioRouteMonitor owner;

    public AudioDeviceListener(AudioRouteMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        this.owner.update();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        // Read only so that the utility class is initialized.
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        int length = audioDeviceInfoArr.length;
        int i = 0;
        AudioRouteMonitor monitor;
        while (true) {
            monitor = this.owner;
            if (i >= length) {
                break;
            }
            // The loop stops at the first match. If no element equals the selected device, it ends
            // at length and selectedDevice is left as it was.
            if (Objects.equals(audioDeviceInfoArr[i], (AudioDeviceInfo) monitor.selectedDevice)) {
                monitor.selectedDevice = null;
                break;
            }
            i++;
        }
        monitor.update();
    }
}
