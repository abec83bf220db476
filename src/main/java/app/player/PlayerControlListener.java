/*
 * A click handler for PlayerFragment that picks its behaviour from an action code fixed at
 * construction. Codes 0 and 1 change the fragment's fullScreen flag and post a matching
 * FullscreenEvent on the default EventBus. Code 0 instead finishes the host activity when the
 * fragment is not fullscreen. Code 2 rebuilds the media source from the fragment's streamUrl and
 * starts playback, and code 3 toggles play and pause along with the play button's icon. Any other
 * code opens a dialog that describes the current video resolution and audio format, or shows a
 * no-info toast. Every branch works on the fragment's player and views, so these must exist before
 * a click arrives.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.ui.PlayerControlView;

import app.utils.AppUtils;
import app.utils.FullscreenEvent;

import app.common.Clock;

import androidx.media3.exoplayer.source.MediaSource;

import app.listener.DialogDismissListener;

import app.dialog.DialogHelper;

import app.strings.TextJoiner;

import com.cysalix.R;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.material.Toasty;

import java.util.Objects;
import java.util.Random;

import app.text.StringHelper;

import org.greenrobot.eventbus.EventBus;

public final class PlayerControlListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 each have their own case, and any other value
     * opens the media information dialog.
     */
    public final int action;
    /**
     * The fragment whose player, views, stream URL and fullScreen flag each branch reads or
     * changes.
     */
    public final PlayerFragment fragment;

    public PlayerControlListener(PlayerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PlayerFragment fragment = this.fragment;
        switch (this.action) {
            // Back behaviour: a press while fullscreen only leaves fullscreen and notifies event
            // bus subscribers. A press when not fullscreen finishes the host activity, and does
            // nothing if getActivity() returns null because the fragment is no longer attached.
            case 0:
                if (fragment.fullScreen) {
                    fragment.fullScreen = false;
                    FullscreenEvent eventBusFullscreen = new FullscreenEvent();
                    eventBusFullscreen.fullscreen = false;
                    EventBus.getDefault().post(eventBusFullscreen);
                } else {
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().finish();
                    }
                }
                break;
            case 1:
                // The fragment flag and the posted FullscreenEvent always carry the same value, so
                // listeners on the event bus stay in step with fragment.fullScreen.
                if (fragment.fullScreen) {
                    fragment.fullScreen = false;
                    FullscreenEvent eventBusFullscreen2 = new FullscreenEvent();
                    eventBusFullscreen2.fullscreen = false;
                    EventBus.getDefault().post(eventBusFullscreen2);
                } else {
                    fragment.fullScreen = true;
                    FullscreenEvent eventBusFullscreen3 = new FullscreenEvent();
                    eventBusFullscreen3.fullscreen = true;
                    EventBus.getDefault().post(eventBusFullscreen3);
                }
                break;
            // Restart path: the player error handler stops the player and shows actionButton, so
            // this branch hides the button again. It shows the progress bar until the playback
            // state callback hides it and rebuilds the source from streamUrl before prepare().
            // setPlayWhenReady(true) makes playback begin once the player is ready.
            case 2: {
                fragment.actionButton.setVisibility(View.GONE);
                fragment.progressBar.setVisibility(View.VISIBLE);

                MediaSource mediaSource = fragment.createMediaSource(Uri.parse(fragment.streamUrl));
                fragment.player.setMediaSource(mediaSource);
                fragment.player.prepare();
                fragment.player.setPlayWhenReady(true);
                break;
            }
            // Toggles play and pause. The icon is chosen from the value read back after the
            // change, so true shows ic_pause and false shows ic_play.
            case 3:
                fragment.player.setPlayWhenReady(!fragment.player.getPlayWhenReady());
                fragment.playButton.setImageResource(Boolean.TRUE.equals(fragment.player.getPlayWhenReady()) ? R.drawable.ic_pause : R.drawable.ic_play);
                break;
            // Any other action code opens the information dialog, but only when a player exists,
            // is set to play and has a video format. If any of these checks fails, control falls
            // through to the no-info toast below.
            default:
                if (fragment.player != null && fragment.player.getPlayWhenReady()) {
                    ExoPlayer exoPlayer = fragment.player;
                    // ExoPlayer checks that it is called on its application thread; the same check
                    // runs again before each format read below.
                    exoPlayer.verifyApplicationThread();
                    if (exoPlayer.videoFormat != null) {
                        // The playback controls are hidden before the dialog is built; a null
                        // controller is skipped.
                        PlayerControlView controller = fragment.playerView.controller;
                        if (controller != null) {
                            controller.hide();
                        }

                        FragmentActivity activity = fragment.requireActivity();
                        ExoPlayer player = fragment.player;
                        if (player != null) {
                            // Any earlier reference is dropped and a new Dialog is built on this
                            // activity, so the shared static DialogHelper.dialog points at the
                            // info dialog most recently opened.
                            if(DialogHelper.dialog != null) {
                                DialogHelper.dialog = null;
                            }
                            DialogHelper.dialog = new Dialog(activity);
                            DialogHelper.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            DialogHelper.dialog.setContentView(R.layout.dialog_player_info);

                            // Both buttons get DialogDismissListener instances that differ only in
                            // their code argument.
                            DialogHelper.dialog.findViewById(R.id.btn_copy_inf).setOnClickListener(new DialogDismissListener(2));
                            DialogHelper.dialog.findViewById(R.id.btn_close_inf).setOnClickListener(new DialogDismissListener(3));

                            String qualityInfo;
                            String audioInfo;
                            Random random = AppUtils.random;
                            player.verifyApplicationThread();
                            if (player.videoFormat != null) {
                                player.verifyApplicationThread();

                                int width = player.videoFormat.width;
                                player.verifyApplicationThread();

                                int height = player.videoFormat.height;
                                // The label comes from the height alone, tested from the highest
                                // threshold down, so the first match wins. A 1920x1080 stream
                                // gives 1080p, a height of 719 gives 480p, and heights under 140
                                // keep Unknown resolution.
                                StringBuilder builder = new StringBuilder("Video Quality: ");
                                String videoQuality = "Unknown resolution";
                                try {
                                    if (height >= 4320) {
                                        videoQuality = "8k";
                                    } else if (height >= 2160) {
                                        videoQuality = "4k";
                                    } else if (height >= 1440) {
                                        videoQuality = "2k";
                                    } else if (height >= 1080) {
                                        videoQuality = "1080p";
                                    } else if (height >= 720) {
                                        videoQuality = "720p";
                                    } else if (height >= 480) {
                                        videoQuality = "480p";
                                    } else if (height >= 360) {
                                        videoQuality = "360p";
                                    } else if (height >= 240) {
                                        videoQuality = "240p";
                                    } else if (height >= 140) {
                                        videoQuality = "140p";
                                    }

                                } catch (Exception e) {
                                }
                                // The builder holds the label and the width, for example "Video
                                // Quality: 1080p", a blank line, "Video Width: 1920", a blank line
                                // and "Video Height: ". StringHelper.appendAndBuild receives this
                                // builder together with the height and a trailing newline.
                                qualityInfo = StringHelper.appendAndBuild(builder.append(videoQuality).append("\n\nVideo Width: ").append(width).append("\n\nVideo Height: "), height, "\n");
                            } else {
                                // Fallback text, used when the video format reads as null at this
                                // point.
                                qualityInfo = "Video Quality : Unknown resolution\n\nVideo Width: N/A\n\nVideo Height: N/A\n";
                            }
                            ((TextView) DialogHelper.dialog.findViewById(R.id.inf_quality)).setText(qualityInfo);

                            player.verifyApplicationThread();
                            // The audio block reads the sample rate, channel count and MIME type
                            // from the current audio format; when there is none, every field shows
                            // N/A.
                            if (player.audioFormat != null) {
                                player.verifyApplicationThread();
                                int sampleRate = player.audioFormat.sampleRate;
                                player.verifyApplicationThread();
                                int channelCount = player.audioFormat.channelCount;
                                player.verifyApplicationThread();
                                String audioMimeType = player.audioFormat.sampleMimeType;
                                // Clock.concat gets the sample rate and channel count between
                                // their labels and yields a builder ending in "Audio Type: ", to
                                // which the readable type is added later.
                                StringBuilder sb = Clock.concat("Audio Sample Rate: ", sampleRate, "\n\nAudio Channels: ", channelCount, "\n\nAudio Type: ");
                                String audioType;
                                // A null MIME type shows N/A. Listed MIME strings map to short
                                // names, for example audio/mp4a-latm to AAC, and any string not
                                // listed is shown unchanged.
                                if (audioMimeType == null) {
                                    audioType = "N/A";
                                } else {
                                    switch (audioMimeType) {
                                        case "audio/mp4a-latm":
                                            audioType = "AAC";
                                            break;
                                        case "audio/mpeg":
                                            audioType = "MP3";
                                            break;
                                        case "audio/mpeg-L2":
                                            audioType = "MP2";
                                            break;
                                        case "audio/vorbis":
                                            audioType = "Vorbis";
                                            break;
                                        case "audio/opus":
                                            audioType = "Opus";
                                            break;
                                        case "audio/flac":
                                            audioType = "FLAC";
                                            break;
                                        case "audio/alac":
                                            audioType = "ALAC";
                                            break;
                                        case "audio/wav":
                                            audioType = "WAV";
                                            break;
                                        case "audio/ac3":
                                            audioType = "AC-3";
                                            break;
                                        case "audio/eac3":
                                            audioType = "E-AC-3";
                                            break;
                                        case "audio/eac3-joc":
                                            audioType = "E-AC-3-JOC";
                                            break;
                                        case "audio/ac4":
                                            audioType = "AC-4";
                                            break;
                                        case "audio/true-hd":
                                            audioType = "TrueHD";
                                            break;
                                        case "audio/vnd.dts":
                                            audioType = "DTS";
                                            break;
                                        case "audio/vnd.dts.hd":
                                            audioType = "DTS-HD";
                                            break;
                                        case "audio/vnd.dts.hd;profile=lbr":
                                            audioType = "DTS Express";
                                            break;
                                        case "audio/amr":
                                            audioType = "AMR";
                                            break;
                                        case "audio/3gpp":
                                            audioType = "AMR-NB";
                                            break;
                                        case "audio/amr-wb":
                                            audioType = "AMR-WB";
                                            break;
                                        case "application/ttml+xml":
                                            audioType = "TTML";
                                            break;
                                        case "text/vtt":
                                            audioType = "VTT";
                                            break;
                                        case "text/x-ssa":
                                            audioType = "SSA";
                                            break;
                                        case "application/x-quicktime-tx3g":
                                            audioType = "TX3G";
                                            break;
                                        case "application/x-subrip":
                                            audioType = "SRT";
                                            break;
                                        case "application/pgs":
                                            audioType = "PGS";
                                            break;
                                        case "application/dvbsubs":
                                            audioType = "DVB";
                                            break;
                                        default:
                                            audioType = audioMimeType;
                                            break;
                                    }
                                }
                                // TextJoiner.join gets the builder, the readable type, the MIME
                                // label and the raw MIME type, so both the short name and the
                                // original string appear, for example AAC and then
                                // audio/mp4a-latm.
                                audioInfo = TextJoiner.join(sb, audioType, "\n\nAudio MIME Type: ", audioMimeType, "\n");
                            } else {
                                audioInfo = "Audio Sample Rate: N/A\n\nAudio Channels: N/A\n\nAudio Type: N/A\n\nAudio MIME Type: N/A\n";
                            }
                            ((TextView) DialogHelper.dialog.findViewById(R.id.inf_audio)).setText(audioInfo);

                            // requireNonNull throws before any styling if the dialog has no
                            // window.
                            Window window = DialogHelper.dialog.getWindow();
                            Objects.requireNonNull(window);
                            // The transparent background and the DialogDownUp animation style are
                            // both set on the window before show().
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            DialogHelper.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogDownUp;
                            DialogHelper.dialog.show();
                            Window window1 = DialogHelper.dialog.getWindow();
                            if (window1 != null) {
                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans
                                // the full width and is as tall as its content; this size is
                                // applied after show().
                                window1.setLayout(-1, -2);
                            }
                        }
                        // Returning here skips the no-info toast, which is reached only when one
                        // of the checks above fails.
                        return;
                    }
                }
                // Shown when the default branch finds no player, a player not set to play, or no
                // video format.
                Toasty.makeText(fragment.requireActivity(), fragment.getString(R.string.no_info_available), 0);
                break;
        }
    }
}
