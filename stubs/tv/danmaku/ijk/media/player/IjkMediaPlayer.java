// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): a plain player without decoding. A source is
// prepared asynchronously and lasts DURATION ms; the position runs while it plays, then it completes.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_ERROR = 6;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final long DURATION = 15000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String path;
    private boolean looping;
    private long playedMs;
    private long startedAt = -1;
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnErrorListener onError;

    /**
     * Empty here; ijkplayer sets its native log level.
     */
    public static void native_setLogLevel(int level) {
    }

    /**
     * Ignored here; ijkplayer passes options to its player.
     */
    public void setOption(int category, String name, long value) {
    }

    /**
     * Draws nothing, unlike ijkplayer, which renders to the holder's surface.
     */
    @Override public void setDisplay(SurfaceHolder holder) {
    }

    @Override public void setDataSource(String path) throws IOException {
        if (!path.contains("://") && !new File(path).exists()) throw new IOException("no such file: " + path);
        this.path = path;
    }

    @Override public void prepareAsync() {
        handler.post(() -> {
            if (path == null) {
                if (onError != null) onError.onError(this, 1, 0);
            } else if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    @Override public void start() {
        if (path == null || isPlaying()) return;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, DURATION - playedMs);
    }

    @Override public void stop() {
        if (isPlaying()) playedMs = getCurrentPosition();
        startedAt = -1;
        handler.removeCallbacks(completion);
    }

    @Override public void release() {
        stop();
        path = null;
    }

    private void complete() {
        startedAt = -1;
        playedMs = 0;
        if (looping) start();
        else if (onCompletion != null) onCompletion.onCompletion(this);
    }

    @Override public boolean isPlaying() {
        return startedAt >= 0;
    }

    @Override public long getCurrentPosition() {
        return isPlaying() ? Math.min(DURATION, playedMs + SystemClock.uptimeMillis() - startedAt) : playedMs;
    }

    /**
     * Fixed DURATION here; ijkplayer reports the media's own length.
     */
    @Override public long getDuration() {
        return path == null ? 0 : DURATION;
    }

    @Override public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override public boolean isLooping() {
        return looping;
    }

    @Override public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    /**
     * This, seek and info listeners are dropped, so those events never fire, unlike ijkplayer.
     */
    @Override public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    @Override public void setOnInfoListener(OnInfoListener listener) {
    }

    @Override public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }
}
