/*
 * Audio processor that selects and reorders channels of interleaved two-byte samples.
 * setChannelMap only stores a pending map, and configure applies it, checks it against the input
 * channel count and decides whether processing is needed. queueInput copies each frame's mapped
 * samples into a reusable direct buffer, and getOutput hands that buffer out once before returning
 * EMPTY_BUFFER. reset clears the applied map and formats but keeps the pending map, so the next
 * configure applies it again.
 */
package ads.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class ChannelMappingProcessor implements AudioProcessor {
   public boolean active;
   /**
    * Set by setChannelMap and applied only on the next configure; null means no remapping.
    */
   public int[] pendingChannelMap;
   public int[] channelMap;
   public boolean inputEnded;
   public int inputChannelCount = -1;
   public int inputSampleRate = -1;
   public ByteBuffer buffer;
   public ByteBuffer outputBuffer;

   public ChannelMappingProcessor() {
      this.buffer = AudioProcessor.EMPTY_BUFFER;
      this.outputBuffer = this.buffer;
   }

   @Override
   public final boolean configure(int sampleRateHz, int channelCount, int encoding) throws UnhandledFormatException {
      // Reports a change whenever the pending map differs from the applied one, even if the format
      // is unchanged.
      boolean outputChanged = !Arrays.equals(this.pendingChannelMap, this.channelMap);
      this.channelMap = this.pendingChannelMap;
      if (this.channelMap == null) {
         this.active = false;
         return outputChanged;
      } else if (encoding != 2) {
         throw new UnhandledFormatException(sampleRateHz, channelCount, encoding);
      } else if (!outputChanged && this.inputSampleRate == sampleRateHz && this.inputChannelCount == channelCount) {
         return false;
      } else {
         this.inputSampleRate = sampleRateHz;
         this.inputChannelCount = channelCount;
         // Active if the channel count changes or any entry differs from its position: with 2
         // input channels, {0,1} is inactive and {1,0} is active. An entry such as 2 with 2
         // channels throws.
         this.active = channelCount != this.channelMap.length;

         for(int i = 0; i < this.channelMap.length; ++i) {
            int channelIndex = this.channelMap[i];
            if (channelIndex >= channelCount) {
               throw new UnhandledFormatException(sampleRateHz, channelCount, encoding);
            }

            this.active = this.active | channelIndex != i;
         }

         return true;
      }
   }

   @Override
   public final int getOutputChannelCount() {
      return this.channelMap == null ? this.inputChannelCount : this.channelMap.length;
   }

   @Override
   public final int getOutputEncoding() {
      return 2;
   }

   @Override
   public final void queueInput(ByteBuffer inputBuffer) {
      int position = inputBuffer.position();
      int limit = inputBuffer.limit();
      // Frames per input: 400 bytes of stereo gives 400 / (2 * 2) = 100 frames, and a one-entry
      // map needs 100 * 1 * 2 = 200 output bytes.
      int size = (limit - position) / (2 * this.inputChannelCount);
      int outputSize = size * this.channelMap.length * 2;
      // The buffer is reallocated only when too small, in native byte order; otherwise it is
      // cleared and reused.
      if (this.buffer.capacity() < outputSize) {
         this.buffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
      } else {
         ((Buffer) this.buffer).clear();
      }

      while(true) {
         while(position < limit) {
            int[] channelMap = this.channelMap;
            int outputIndex = channelMap.length;

            for(int channel = 0; channel < outputIndex; ++channel) {
               int channelIndex = channelMap[channel];
               // Absolute getShort reads the mapped channel's sample inside the current frame
               // without moving the input position.
               this.buffer.putShort(inputBuffer.getShort(channelIndex * 2 + position));
            }

            position += this.inputChannelCount * 2;
         }

         ((Buffer) inputBuffer).position(limit);
         ((Buffer) this.buffer).flip();
         this.outputBuffer = this.buffer;
         return;
      }
   }

   @Override
   public final void queueEndOfStream() {
      this.inputEnded = true;
   }

   @Override
   public final ByteBuffer getOutput() {
      ByteBuffer outputBuffer = this.outputBuffer;
      // Each output is returned once; later calls get EMPTY_BUFFER until more input is queued.
      this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
      return outputBuffer;
   }

   @Override
   public final boolean isEnded() {
      // Ended only after end of stream has been queued and the last output has been taken.
      return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
   }

   @Override
   public final void flush() {
      this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
      this.inputEnded = false;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final void reset() {
      this.flush();
      this.buffer = AudioProcessor.EMPTY_BUFFER;
      this.inputSampleRate = this.inputChannelCount = -1;
      this.channelMap = null;
      this.active = false;
   }

   public final void setChannelMap(int[] outputChannels) {
      this.pendingChannelMap = outputChannels;
   }
}
