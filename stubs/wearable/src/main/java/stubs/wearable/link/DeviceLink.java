/*
 * Stand-in for the Wearable data layer between a phone and a watch (Play services on both devices and their
 * Bluetooth link). Each program is one node of the link: its node joins when the program first connects a
 * GoogleApiClient, and talks to the other nodes through a LinkHub on 127.0.0.1, whose address the system property
 * "wearable.link" gives (host:port; LinkHub.start sets it). Without it the program has no connected node, as a
 * watch with no phone. A message for a program reaches the MessageListeners it registered and, when no instance
 * of it is running and registered, each WearableListenerService its manifest declares (action
 * com.google.android.gms.wearable.BIND_LISTENER), started with the message; both on the main thread.
 */
package stubs.wearable.link;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.PutDataRequest;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeviceLink {

    public static final String ADDRESS_PROPERTY = "wearable.link";
    public static final String BIND_LISTENER = "com.google.android.gms.wearable.BIND_LISTENER";

    private static final String EXTRA_PATH = "stubs.wearable.link.path";
    private static final String EXTRA_DATA = "stubs.wearable.link.data";
    private static final String EXTRA_SOURCE = "stubs.wearable.link.source";

    private static final List<MessageApi.MessageListener> listeners = new CopyOnWriteArrayList<>();
    private static final BlockingQueue<List<String>> nodeReplies = new LinkedBlockingQueue<>();
    private static final AtomicInteger requestIds = new AtomicInteger();

    private static Context context;
    private static Handler mainHandler;
    private static Socket socket;
    private static DataOutputStream out;

    private DeviceLink() {
    }

    /**
     * Joins this program's node to the link, once per application (a new application, as each test has, joins
     * afresh); without a link address the node stays alone.
     */
    public static synchronized void join(Context programContext) {
        Context application = programContext.getApplicationContext() != null ? programContext.getApplicationContext() : programContext;
        if (application == context) {
            return;
        }
        leave();
        context = application;
        mainHandler = new Handler(Looper.getMainLooper());
        String address = System.getProperty(ADDRESS_PROPERTY);
        if (address == null) {
            return;
        }
        final String nodeId = UUID.randomUUID().toString().substring(0, 8);
        try {
            int colon = address.lastIndexOf(':');
            socket = new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            synchronized (out) {
                out.writeByte('H');
                out.writeUTF(nodeId);
                out.flush();
            }
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read(in);
                }
            }, "wearable-link-" + nodeId);
            reader.setDaemon(true);
            reader.start();
        } catch (IOException e) {
            out = null;
        }
    }

    private static void leave() {
        listeners.clear();
        nodeReplies.clear();
        out = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            socket = null;
        }
    }

    /** The message a listener service was started with, or null. */
    public static MessageEvent eventOf(Intent intent) {
        if (intent == null || intent.getStringExtra(EXTRA_PATH) == null) {
            return null;
        }
        return new Event(intent.getStringExtra(EXTRA_SOURCE), intent.getStringExtra(EXTRA_PATH),
                intent.getByteArrayExtra(EXTRA_DATA));
    }

    public static MessageApi messageApi() {
        return new MessageApi() {
            @Override
            public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
                final Status status = send(nodeId, path, data) ? new Status(0) : new Status(4000);
                final int requestId = requestIds.incrementAndGet();
                return new Done<SendMessageResult>(new SendMessageResult() {
                    @Override
                    public int getRequestId() {
                        return requestId;
                    }

                    @Override
                    public Status getStatus() {
                        return status;
                    }
                });
            }

            @Override
            public PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener) {
                if (client != null) {
                    join(client.getContext());
                }
                listeners.add(listener);
                return new Done<>(new Status(0));
            }

            @Override
            public PendingResult<Status> removeListener(GoogleApiClient client, MessageListener listener) {
                listeners.remove(listener);
                return new Done<>(new Status(0));
            }
        };
    }

    public static NodeApi nodeApi() {
        return new NodeApi() {
            @Override
            public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
                final List<Node> nodes = new ArrayList<>();
                for (String id : connectedNodeIds()) {
                    nodes.add(new LinkNode(id));
                }
                return new Done<GetConnectedNodesResult>(new GetConnectedNodesResult() {
                    @Override
                    public List<Node> getNodes() {
                        return nodes;
                    }

                    @Override
                    public Status getStatus() {
                        return new Status(0);
                    }
                });
            }
        };
    }

    /** Data items are stored nowhere: no program of the link listens for them. */
    public static DataApi dataApi() {
        return new DataApi() {
            @Override
            public PendingResult<DataItemResult> putDataItem(GoogleApiClient client, PutDataRequest request) {
                return new Done<DataItemResult>(new DataItemResult() {
                    @Override
                    public Status getStatus() {
                        return new Status(0);
                    }
                });
            }
        };
    }

    private static synchronized List<String> connectedNodeIds() {
        if (out == null) {
            return new ArrayList<>();
        }
        try {
            synchronized (out) {
                out.writeByte('N');
                out.flush();
            }
            List<String> ids = nodeReplies.poll(5, TimeUnit.SECONDS);
            return ids != null ? ids : new ArrayList<String>();
        } catch (IOException | InterruptedException e) {
            return new ArrayList<>();
        }
    }

    private static boolean send(String nodeId, String path, byte[] data) {
        if (out == null) {
            return false;
        }
        try {
            synchronized (out) {
                out.writeByte('S');
                out.writeUTF(nodeId);
                out.writeUTF(path);
                out.writeInt(data == null ? 0 : data.length);
                if (data != null) {
                    out.write(data);
                }
                out.flush();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void read(DataInputStream in) {
        try {
            while (true) {
                int kind = in.readByte();
                if (kind == 'L') {
                    int count = in.readInt();
                    List<String> ids = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        ids.add(in.readUTF());
                    }
                    nodeReplies.offer(ids);
                } else if (kind == 'M') {
                    String source = in.readUTF();
                    String path = in.readUTF();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    deliver(new Event(source, path, data));
                }
            }
        } catch (IOException e) {
            // the link closed
        }
    }

    private static void deliver(final Event event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<String> running = new ArrayList<>();
                for (MessageApi.MessageListener listener : listeners) {
                    running.add(listener.getClass().getName());
                    listener.onMessageReceived(event);
                }
                Intent bind = new Intent(BIND_LISTENER).setPackage(context.getPackageName());
                for (ResolveInfo info : context.getPackageManager().queryIntentServices(bind, 0)) {
                    if (!running.contains(info.serviceInfo.name)) {
                        Intent start = new Intent(BIND_LISTENER)
                                .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name))
                                .putExtra(EXTRA_PATH, event.path)
                                .putExtra(EXTRA_DATA, event.data)
                                .putExtra(EXTRA_SOURCE, event.source);
                        context.startService(start);
                    }
                }
            }
        });
    }

    private static final class Event implements MessageEvent {
        private final String source;
        private final String path;
        private final byte[] data;

        Event(String source, String path, byte[] data) {
            this.source = source;
            this.path = path;
            this.data = data;
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public String getSourceNodeId() {
            return source;
        }
    }

    private static final class LinkNode implements Node {
        private final String id;

        LinkNode(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean isNearby() {
            return true;
        }
    }

    /** A result known at once: await returns it, a callback gets it on the main thread. */
    private static final class Done<R extends Result> extends PendingResult<R> {
        private final R result;

        Done(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setResultCallback(final ResultCallback<? super R> callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result);
                }
            });
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
