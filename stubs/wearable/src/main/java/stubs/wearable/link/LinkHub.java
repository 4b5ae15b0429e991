/*
 * Stand-in for the Bluetooth link between a phone and a watch: a small relay on 127.0.0.1 that the device link
 * stand-in of each program (DeviceLink) connects to. start() sets the "wearable.link" system property to its
 * address; stop() clears it.
 */
package stubs.wearable.link;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LinkHub {

    private final ServerSocket server;
    private final Map<String, DataOutputStream> nodes = new ConcurrentHashMap<>();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();

    private LinkHub(ServerSocket server) {
        this.server = server;
    }

    public static LinkHub start(int port) throws IOException {
        final LinkHub hub = new LinkHub(new ServerSocket(port, 8, InetAddress.getByName("127.0.0.1")));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                hub.accept();
            }
        }, "wearable-link-hub");
        acceptor.setDaemon(true);
        acceptor.start();
        System.setProperty(DeviceLink.ADDRESS_PROPERTY, "127.0.0.1:" + hub.server.getLocalPort());
        return hub;
    }

    /** Waits until this many nodes have joined; false when the time ran out. */
    public boolean awaitNodes(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (nodes.size() < count) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }

    public void stop() throws IOException {
        System.clearProperty(DeviceLink.ADDRESS_PROPERTY);
        server.close();
        for (Socket socket : sockets) {
            socket.close();
        }
    }

    private void accept() {
        try {
            while (true) {
                final Socket socket = server.accept();
                sockets.add(socket);
                Thread node = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                }, "wearable-link-hub-node");
                node.setDaemon(true);
                node.start();
            }
        } catch (IOException e) {
            // stopped
        }
    }

    private void serve(Socket socket) {
        String id = null;
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            while (true) {
                int kind = in.readByte();
                if (kind == 'H') {
                    id = in.readUTF();
                    nodes.put(id, out);
                } else if (kind == 'N') {
                    List<String> others = new ArrayList<>(nodes.keySet());
                    others.remove(id);
                    synchronized (out) {
                        out.writeByte('L');
                        out.writeInt(others.size());
                        for (String other : others) {
                            out.writeUTF(other);
                        }
                        out.flush();
                    }
                } else if (kind == 'S') {
                    String target = in.readUTF();
                    String path = in.readUTF();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    DataOutputStream to = nodes.get(target);
                    if (to != null) {
                        synchronized (to) {
                            to.writeByte('M');
                            to.writeUTF(id);
                            to.writeUTF(path);
                            to.writeInt(data.length);
                            to.write(data);
                            to.flush();
                        }
                    }
                }
            }
        } catch (IOException e) {
            if (id != null) {
                nodes.remove(id);
            }
        }
    }
}
