package unnamed;

public final class StatRecord
{
    public byte level;
    public byte kind;
    public byte value;

    /**
     * Only the last argument is stored; level and kind get fixed values.
     */
    public StatRecord(byte type0, byte kind0, byte unused, byte val2) {
        this.level = -1;
        this.kind = 0;
        this.value = val2;
    }

    
    /**
     * Fields stay 0, so level is 0 here but -1 from the other constructor.
     */
    public StatRecord() {
    }
}
