// Stand-in for a libphonenumber metadata entry (Externalizable): an optional pattern string.
package f.a.a.a;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class j_2 implements Externalizable {

    public String pattern;

    public j_2() {
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        pattern = in.readBoolean() ? in.readUTF() : null;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeBoolean(pattern != null);
        if (pattern != null) out.writeUTF(pattern);
    }
}
