package unnamed;

import java.util.Arrays;
import java.util.PriorityQueue;

public final class SeiMessageQueue {
    public final SeiConsumerAdapter consumer;
    // Each entry is {timeUs, copy of the message}, earliest first.
    public final PriorityQueue<Object[]> messages = new PriorityQueue<>((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
    public int maxSize;

    public SeiMessageQueue(SeiConsumerAdapter consumer) {
        this.consumer = consumer;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    // The earliest messages are handed on once more than the maximum are held.
    public void add(long timeUs, ParsableBytes data) {
        this.messages.add(new Object[]{timeUs, new ParsableBytes(Arrays.copyOfRange(data.data, data.position, data.data.length))});
        while (this.messages.size() > this.maxSize) {
            Object[] message = this.messages.poll();
            this.consumer.consume((Long) message[0], (ParsableBytes) message[1]);
        }
    }
}
