/*
 * A ModelSection built over a ByteSource's buffer and tagged with a header. Its close does
 * nothing, and toString wraps the source's text as model(...).
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ModelSlice extends ModelSection {
    public ModelSlice(ByteSource source, ModelHeader header) {
        ByteBuffer byteBuffer = (ByteBuffer) source.buffer;
        long limit = byteBuffer.limit();
        this.source = source;
        this.startOffset = source.offset();
        ((Buffer) byteBuffer).position((int) (source.offset() + limit));
        this.endOffset = source.offset();
        this.header = header;
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        String obj = this.source.toString();
        int length = obj.length();
        // The capacity covers the source text plus the seven characters of model( and ).
        StringBuilder sb = new StringBuilder(length + 7);
        sb.append("model(");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }

    static {
        // Registers the class with ClassRegistry when the class is first loaded.
        ClassRegistry.register(ModelSlice.class);
    }
}
